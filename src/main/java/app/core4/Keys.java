/*
 * Builds a fixed set of Items at class initialization, each from a matching pair of entries in
 * StyleHolder and Tab. It also provides dispatch, which runs an Item's function. dispatch first
 * rejects a null item or scope through Objects2.checkNotNullParameter, with the parameter names
 * built at run time. It then invokes item.function with (scope, value). A null value or a null
 * result yields Boolean.FALSE, so the return is never null.
 */
package app.core4;

import items.Item;
import items.ItemFactory;
import items.Scope;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public abstract class Keys
{
    /**
     * These are created in declaration order when Keys first initializes, which forces StyleHolder
     * and Tab to initialize first.
     */
    public static final Item itemI = ItemFactory.create(StyleHolder.lambdaI, Tab.lambdaI);
    public static final Item itemJ = ItemFactory.create(StyleHolder.lambdaJ, Tab.lambdaJ);
    public static final Item itemK = ItemFactory.create(StyleHolder.lambdaK, Tab.lambdaK);
    public static final Item itemA = ItemFactory.create(StyleHolder.lambdaA, Tab.lambdaA);
    public static final Item itemZ = ItemFactory.create(StyleHolder.lambdaZ, Tab.lambdaZ);
    public static final Item itemR = ItemFactory.create(StyleHolder.lambdaR, Tab.lambdaR);
    public static final Item itemT = ItemFactory.create(StyleHolder.lambdaT, Tab.lambdaT);
    public static final Item itemU = ItemFactory.create(StyleHolder.lambdaU, Tab.lambdaU);
    public static final Item itemV = ItemFactory.create(StyleHolder.lambdaV, Tab.lambdaV);
    public static final Item itemW = ItemFactory.create(StyleHolder.lambdaW, Tab.lambdaW);
    public static final Item itemN = ItemFactory.create(StyleHolder.lambdaN, Tab.lambdaN);
    public static final Item itemL = ItemFactory.create(StyleHolder.lambdaL, Tab.lambdaL);
    public static final Item itemX = ItemFactory.create(StyleHolder.lambdaX, Tab.lambdaX);
    public static final Item itemS = ItemFactory.create(StyleHolder.lambdaS, Tab.lambdaS);
    public static final Item itemM = ItemFactory.create(StyleHolder.lambdaM, Tab.lambdaM);
    public static final Item itemY = ItemFactory.create(StyleHolder.lambdaY, Tab.lambdaY);
    public static final Item itemQ = ItemFactory.create(StyleHolder.lambdaQ, Tab.lambdaQ);
    public static final Item itemO = ItemFactory.create(StyleHolder.lambdaO, Tab.lambdaO);
    public static final Item itemP = ItemFactory.create(StyleHolder.lambdaP, Tab.lambdaP);

    public static final Object dispatch(Object value, Item dispatchable, Scope coroutineScope) {
        int seed = SlotStore.getIntHashSeed();
        Objects2.checkNotNullParameter(dispatchable, NetProbe.decodeShifted("", (short) ((seed | 0xffffeb70) & (~seed | ~-5264))));
        int seedValue = SeedProvider.getSeedInt();
        // (~a & b | ~b & a) is XOR, so key is seedValue XOR 24902, truncated to short.
        short key = (short) (~24902 & seedValue | ~seedValue & 0x6146);
        int[] chars = new int["".length()];
        CharCursor keys = new CharCursor("");
        int n = 0;
        // decodes an obfuscated string
        while (keys.hasNext()) {
            int ch = keys.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short tableValue = ShortTable.table[n % ShortTable.table.length];
            int sum = key;
            int addend = n;
            // Bitwise addition: the loop leaves sum = key + n.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars[n] = codec.transform(code - (~sum & tableValue | ~tableValue & sum));
            int carry = 1;
            // Increments n by one with the same carry technique.
            while (carry != 0) {
                int partial = n ^ carry;
                carry = (n & carry) << 1;
                n = partial;
            }
        }
        Objects2.checkNotNullParameter(coroutineScope, new String(chars, 0, n));
        Object result;
        // A null value skips the call entirely, so the function never sees null.
        if (value != null) {
            result = dispatchable.function.invoke(coroutineScope, value);
            if (result != null) {
                return result;
            }
        }
        // Also reached when the function returns null.
        result = Boolean.FALSE;
        return result;
    }
}

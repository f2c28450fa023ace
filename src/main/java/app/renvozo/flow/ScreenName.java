/*
 * Value wrapping a non-null screen name; RatingCollector's non-zero variant reads name as the
 * format argument for a Notice. Equality and hash use only the name.
 */
package app.renvozo.flow;

import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ScreenName extends Descriptor {

    public final String name;

    public ScreenName(String name) {
        // The null check runs before super(), so a null name throws with the decoded message and
        // construction fails.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffd744);
        int seed = SlotStore.getIntHashSeed();
        Objects2.checkNotNull(name, CheckUtils.decodeWithKeys("", key, (short) (~-8081 & seed | ~seed & ~0x1f90)));
        super();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ScreenName))
            return false;
        ScreenName screenName = (ScreenName) other;
        if (!Objects2.areEqual(this.name, screenName.name))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as the name string, which keeps it consistent with name-only equality.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff851c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measure = codec.measure(codePoint);
            // (key&key)+(key|key) is 2·key, and the carry loops then add key and index, so each
            // code point becomes transform(3·key + index + measure). With key 1, index 2 and
            // measure 10 the value is 15.
            int shift = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            int step = index;
            while (step != 0) {
                int next = shift ^ step;
                step = (shift & step) << 1;
                shift = next;
            }
            codes[index] = codec.transform(shift + measure);
            // This step is index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        // The prefix, the name and a decoded suffix go to androidx.activity.b_2.n for the final
        // text.
        return androidx.activity.b_2.n(new StringBuilder(prefix), this.name,
                SignatureUtils.decodeWithKey("", (short) (SeedSourceD.nextValue() ^ 0xfffffc11)));
    }
}

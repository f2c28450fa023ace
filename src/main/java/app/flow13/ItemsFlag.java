/*
 * Value type, a StateContent case, pairing a list with a boolean flag. equals compares the lists
 * through Objects2.areEqual and the flags directly, hashCode combines the list hash with the flag,
 * and toString assembles three pieces of text decoded at run time around the items and the flag.
 */
package app.flow13;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ItemsFlag extends StateContent {
    public final List items;
    public final boolean flag;

    /**
     * hashCode calls items.hashCode() directly, so it throws NullPointerException if the list is
     * null.
     */
    public ItemsFlag(List list, boolean flag) {
        this.items = list;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsFlag)) {
            return false;
        }
        ItemsFlag other = (ItemsFlag) obj;
        if (!Objects2.areEqual(this.items, other.items)) {
            return false;
        }
        return this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Result is list hash times 31 plus 1 for true or 0 for false; a list hashing to 2 with
        // flag true gives 63.
        int iHashCode = this.items.hashCode() * 31;
        boolean flag = this.flag;
        int i = flag ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode + i;
    }

    @Override
    public final String toString() {
        int magic = RandomSource.nextInt2();
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("",
                (short) ((magic | 0xffffb353) & (~magic | ~-19629))));
        sb.append(this.items);
        int magic2 = SeedProvider.getSeedInt();
        StringBuilder sbAppend = sb.append(ProbeUtil.decodeString("",
                (short) ((magic2 | 0x1cee) & (~magic2 | ~7406))));
        sbAppend.append(this.flag);
        int magic3 = RandomSource.nextInt2();
        short key = (short) ((magic3 | 0xffffce8c) & (~magic3 | ~-12660));
        int magic4 = RandomSource.nextInt2();
        short step = (short) ((magic4 | 0xffffb14d) & (~magic4 | ~-20147));
        // decodes the closing text character by character
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The codec index is lowered by key + index, by the (a & b) + (a | b) = a + b
            // identity, and raised by step; with key 4, step 1 at index 2 the net change is -5.
            codePoints[index] = codec.fromIndex(codec.toIndex(ch) - ((key & index) + (key | index)) + step);
            // Equals index + 1, so index ends as the length of the trailing text.
            index = (index & 1) + (index | 1);
        }
        sbAppend.append(new String(codePoints, 0, index));
        return sbAppend.toString();
    }
}

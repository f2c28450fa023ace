/*
 * Stateless BaseWrapper singleton; all instances are equal with one constant hash. toString maps
 * each code point of a literal by adding a key and a position-scaled step, both drawn from
 * SlotStore seeds.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class PlainStyle extends BaseWrapper {

    public static final PlainStyle INSTANCE = new PlainStyle();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof PlainStyle;
        }
    }

    @Override
    public final int hashCode() {
        return 1199398745;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The key is seed XOR 0xffffda97, cut to 16 bits.
        short key = (short) ((seed | 0xffffda97) & (~seed | ~-9577));
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffa816);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The offset grows by step per position; step 3 gives offsets 0, 3 and 6.
            int offset = index * step;
            // This is offset XOR key.
            int sum = (offset | key) & (~offset | ~key);
            // Adds the character code through a carry loop.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            // Equals index + 1.
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}

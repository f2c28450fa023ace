/*
 * Singleton marker value, a BaseMarker, that StatusRefreshJob dispatches to the status view model.
 * Equality depends only on type, and the hash is a fixed constant. toString builds its text from a
 * stored literal by shifting each character code by its position and two keys derived from
 * SeedProvider.
 */
package galritia;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class EmptyMarker extends BaseMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object other) {
        // Any EmptyMarker equals any other, so an extra instance would still match INSTANCE.
        return this == other || (other instanceof EmptyMarker && true);
    }

    @Override
    public final int hashCode() {
        return -887765168;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // k1 depends on the SeedProvider value, so the produced text follows whatever that
        // provider returns.
        short k1 = (short) ((seed | 0x6ee9) & (~seed | ~28393));
        int seed2 = SeedProvider.getSeedInt();
        short k2 = (short) (~18535 & seed2 | ~seed2 & 0x4867);

        int[] out = new int["Coog".length()];
        CharCursor cursor = new CharCursor("Coog");
        int it = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            // adds k1 and the index without using '+'
            int sum = k1;
            int carry = it;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each output code is the input code minus (k1 + index) minus k2. For example, with k1
            // = 2 and k2 = 1 at index 3, a code drops by 6.
            out[it] = codec.fromCode(code - sum - k2);
            it++;
        }

        String result = new String(out, 0, it);
        return result;
    }
}

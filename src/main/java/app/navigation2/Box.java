/*
 * Immutable wrapper around one ExtraParams value. Equality and hash come from that value alone,
 * and toString places it between two label pieces rebuilt from keyed character codes on each call.
 */
package app.navigation2;

import app.layout2.ExtraParams;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Box extends ValueBase {
    public final ExtraParams params;

    public Box(ExtraParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Box)) {
            return false;
        } else {
            Box o1 = (Box) o;
            ExtraParams params = o1.params;
            if (!Objects2.areEqual(this.params, params)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only params. A null params throws here.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix keys come from two PcgRandom draws, each mixed bitwise with a constant and
        // cut to a short.
        int seed1 = PcgRandom.getInt();
        short key1 = (short) (~-26378 & seed1 | ~seed1 & ~0x6709);
        int seed2 = PcgRandom.getInt();
        short key2 = (short) ((seed2 | 0xffffb426) & (~seed2 | ~-19418));
        String prefix = ByteStreams.decodeWithKeys("", key1, key2);
        StringBuilder builder = new StringBuilder(prefix).append(this.params);
        short key = (short) (SeedSourceF.nextHash() ^ 0xffffe40b);
        int[] buf = new int[0];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);
            int sum = key;
            int carry = index;

            // Computes key + index with a carry loop, and each code is lowered by that sum before
            // transform. Example: key = 3 and index = 2 go 1/4, then 5/0, giving sum 5.
            while (carry != 0) {
                int temp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = temp;
            }

            buf[index] = codec.transform(base - sum);
            // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is a + b. Index
            // 2 gives 0 + 3 = 3.
            index = ((index & 1) + (index | 1));
        }

        String suffix = new String(buf, 0, index);
        return builder.append(suffix).toString();
    }
}

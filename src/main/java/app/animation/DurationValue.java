/*
 * Wraps one long nanosecond count as a TimingSpec value, and equality and hashing depend on that
 * count alone. toString builds a prefix by shifting each code point with a key and its position,
 * formats the count with PackedLong.format, and passes the prefix, the formatted count and a
 * StringMask-decoded suffix to j_2.i.
 */
package app.animation;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.StringMask;
import app.timing.TimingSpec;
import app.values.PackedLong;

public final class DurationValue extends TimingSpec {
    public final long nanos;

    public DurationValue(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationValue)) {
            return false;
        }
        // Equality goes through PackedLong.equal on the raw longs instead of ==, so two instances
        // match whenever that helper treats their counts as equal.
        return PackedLong.equal(this.nanos, ((DurationValue) other).nanos);
    }

    @Override
    public final int hashCode() {
        // The value read here is not used.
        int hashSeed = PackedLong.hashSeed;
        return Long.hashCode(this.nanos);
    }

    @Override
    public final String toString() {
        String text = PackedLong.format(this.nanos);
        short key = (short) (RandomSource2.getInt() ^ 0xffff9768);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index, so each code point is shifted down
            // by the key plus its position; for example, key 5 and index 2 give 0 + 7 = 7.
            codes[index] = codec.fromValue(codec.toValue(ch) - ((key & index) + (key | index)));
            int carry = 1;
            // This loop adds 1 to index with XOR and carry shifts, which is the same as index++;
            // for index 3 it goes 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // On exit, index equals the number of code points written, so only the filled part of
        // codes becomes the prefix.
        String prefix = new String(codes, 0, index);
        int seed = RandomSource2.getInt();
        int seed2 = RandomSource2.getInt();
        return j_2.i(prefix, text,
                StringMask.decode("", (short) (~-12946 & seed | ~seed & ~0x3291), (short) ((seed2 | 0xffffbd90) & (~seed2 | ~-17008))));
    }
}

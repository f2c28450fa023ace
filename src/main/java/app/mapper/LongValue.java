/*
 * Wraps a long as an Identifier variant whose equality and hashing use only that long. toString
 * decodes a prefix, appends the value, then decodes and appends a suffix. Each decoding pass walks
 * the source characters with CharCursor and converts each one through the CharCodec chosen for it.
 * It shifts the code point by a per-position offset built from randomly seeded keys, then encodes
 * it back into an int array that becomes the string.
 */
package app.mapper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class LongValue extends Identifier {

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LongValue)) return false;
        LongValue other = (LongValue) obj;
        return value == other.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Decodes the embedded prefix string.
        int seed = RandomSource2.nextInt();
        // The mask form equals seed XOR 0xffffe89f, kept to 16 bits by the short cast.
        short key = (short) ((seed | 0xffffe89f) & (~seed | ~-5985));
        int seed1 = RandomSource2.nextInt();
        short step = (short) (~-26285 & seed1 | ~seed1 & ~0x66ac);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // offset grows by step at each position, e.g. position 3 with step 2 gives 6.
            int offset = length * step;
            // The bracketed expression is key XOR offset, and it is subtracted from the decoded
            // code point before re-encoding.
            chars[length] = codec.encode(decoded - (~key & offset | ~offset & key));
            // (length & 1) + (length | 1) equals length + 1, because a & b plus a | b is a + b;
            // e.g. length 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // Only the first length slots were filled, so the string is cut to that count.
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(value);
        // Decodes the embedded suffix string.
        int seed2 = SeedSourceD.nextInt();
        short key2 = (short) (~-25245 & seed2 | ~seed2 & ~0x629c);
        short step2 = (short) (SeedSourceD.nextInt() ^ 0xffffa6a7);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // The mask cycles through ShortTable.KEYS by position, wrapping back to index 0 at
            // position KEYS.length.
            short mask = ShortTable.KEYS[length2 % ShortTable.KEYS.length];
            int sum = length2 * step2;
            int carry = key2;
            // Adds key2 to sum by carry propagation, so sum ends as length2 * step2 + key2 in
            // 32-bit wraparound arithmetic.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts mask XOR sum from the decoded code point.
            chars2[length2] = codec.encode(decoded - (mask ^ sum));
            length2 = (length2 & 1) + (length2 | 1);
        }
        return builder.append(new String(chars2, 0, length2)).toString();
    }
}

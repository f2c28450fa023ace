/*
 * Wraps one ExtraParams value that may be null. Equality and hashing depend only on that value.
 * toString builds its text from three parts: a character sequence derived from seeded keys, then
 * the value, then a second derived sequence.
 */
package app.account5;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.layout2.ExtraParams;

public final class KeyedValue extends BaseHolder {
    public final ExtraParams value;

    public KeyedValue(ExtraParams value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedValue)) {
            return false;
        }
        KeyedValue keyed = (KeyedValue) other;
        if (!Objects2.areEqual(value, keyed.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ExtraParams value = this.value;
        // A null value hashes to 0, so a null value and any value whose hash is 0 share a bucket;
        // equals still tells them apart.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x444d);
        int seed = SeedProvider.getSeedInt();
        // The expression is seed XOR 0x3c49, cut to 16 bits.
        short mask = (short) (~15433 & seed | ~seed & 0x3c49);
        // Output slots are sized from the length of the source string given to the cursor.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Starting from key plus the slot index means the same character yields a different
            // result at each position.
            int sum = key + count;
            // Add-with-carry loop: XOR gives the carry-free sum and the shifted AND gives the
            // carry. It repeats until no carry is left, so sum ends as sum + measured.
            while (measured != 0) {
                int bits = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = bits;
            }
            // (a & b) + (a | b) equals a + b, so this passes the codec sum + mask.
            chars[count] = codec.transform((sum & mask) + (sum | mask));
            // (n & 1) + (n | 1) equals n + 1, so this is a plain increment.
            count = (count & 1) + (count | 1);
        }
        String decoded = new String(chars, 0, count);
        StringBuilder builder = new StringBuilder(decoded).append(value);
        int seed1 = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) is a XOR b, and 0xffffec31 is -5071, so key2 is seed1 XOR -5071 as a
        // short.
        short key2 = (short) ((seed1 | 0xffffec31) & (~seed1 | ~-5071));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int left = key2;
            int right = key2;
            // Adds key2 to itself with the carry loop, so left ends as 2 * key2. For key2 = 3,
            // left = 6.
            while (right != 0) {
                int bits = left ^ right;
                right = (left & right) << 1;
                left = bits;
            }
            chars1[count1] = codec.transform(measured - (left + count1));
            count1 = (count1 & 1) + (count1 | 1);
        }
        return builder.append(new String(chars1, 0, count1)).toString();
    }
}

/*
 * Pairs a boxed double value with a boxed count. Equality checks both through t70.k_2.m0, and the
 * hash is value hash * 31 + count hash, with 0 for nulls. toString places the two fields between
 * three strings: KEY2 and KEY3 pass 16-bit keys to text decoders, and KEY4 shifts each input
 * character by mask, position and step.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import text.KeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import text.TokenDecoder;

public final class MetricPoint {
    public final Double value;
    public final Integer count;

    public MetricPoint(Double value, Integer count) {
        this.value = value;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetricPoint)) return false;
        MetricPoint that = (MetricPoint) obj;
        return t70.k_2.m0(this.value, that.value) &&
               t70.k_2.m0(this.count, that.count);
    }

    @Override
    public final int hashCode() {
        int hash = value == null ? 0 : value.hashCode();
        hash *= 31;
        // Integer.hashCode is the int itself, so a null value with count 7 hashes to 0 * 31 + 7 =
        // 7.
        hash = hash + (count == null ? 0 : count.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(KEY2()).append(value)
                .append(KEY3()).append(count)
                .append(KEY4())
                .toString();
    }

    // Decodes the obfuscated text placed before the value.
    private static String KEY2() {
        // The key is a PcgRandom value XOR 0xffffcfd9, cut to 16 bits.
        return TokenDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffcfd9));
    }

    // Decodes the obfuscated text placed before the count.
    private static String KEY3() {
        int key = SeedSourceD.getInt();
        // The key is the seed XOR 0xfffffa45, cut to 16 bits.
        return KeyDecoder.decode("", (short) ((key | 0xfffffa45) & (~key | ~-1467)));
    }

    // Decodes the obfuscated text closing the description.
    private static String KEY4() {
        int key = PcgRandom.getInt();
        short mask = (short) ((key | 0xffffadba) & (~key | ~-21062));
        int key2 = PcgRandom.getInt();
        // The step is the complement of key2 XOR 0x3c0d, since ~-15374 equals 0x3c0d.
        short step = (short) (~-15374 & key2 | ~key2 & ~0x3c0d);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // (mask & j) + (mask | j) is mask + j, which is taken off the character's code.
            int code = codec.measure(ch) - ((mask & j) + (mask | j));
            // The step is added back the same way; code 100, mask 5, j 2 and step 10 give 100 - 7
            // + 10 = 103.
            temp[j] = codec.transform((code & step) + (code | step));
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }
}

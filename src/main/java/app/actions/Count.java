/*
 * Count is a Value wrapping a single int, and only that int decides equality and hash. toString
 * rebuilds a prefix and a suffix from stored text with seed-derived short keys, then hands both,
 * with count, to FormatHelper.appendIntAndSuffix.
 */
package app.actions;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;
import app.account5.FormatHelper;

public final class Count extends Value {
    public final int count;

    public Count(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Count)) {
            return false;
        }
        return count == ((Count) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.seed();
        // (seed | C) & (~seed | ~D) equals seed XOR C here, because ~-15282 is 0x3bb1, the
        // low-16-bit complement of 0xc44e. The short cast then keeps 16 bits.
        short key = (short) ((seed | 0xffffc44e) & (~seed | ~-15282));
        int seed1 = SeedSourceD.seed();
        // This form is the complement of seed XOR 0x7bae, since ~-31663 equals 0x7bae, so key1 is
        // the inverted XOR of a fresh seed.
        short key1 = (short) (~-31663 & seed1 | ~seed1 & ~0x7bae);
        // decode the obfuscated prefix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // Each output is the decoded value minus key and its position, plus key1, so two keys
            // and the index all move it.
            chars[index] = codec.encode(decoded - (key + index) + key1);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        int seed2 = RandomSource2.seed();
        short key2 = (short) (~-10560 & seed2 | ~seed2 & ~0x293f);
        int seed3 = RandomSource2.seed();
        short key3 = (short) (~-6277 & seed3 | ~seed3 & ~0x1884);
        // decode the obfuscated suffix
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // The suffix uses the opposite arrangement: key2 and the position are added and key3
            // is subtracted.
            chars2[index2] = codec.encode(key2 + index2 + decoded - key3);
            index2++;
        }
        return FormatHelper.appendIntAndSuffix(sb, count, new String(chars2, 0, index2));
    }
}

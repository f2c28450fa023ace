/*
 * Holds a single shared record state. The one INSTANCE is built in the static initializer, and
 * every Default equals any other Default, so the constant hash keeps equal objects hashing alike.
 * toString builds its text at run time with a per-character loop driven by two seed-derived keys.
 */
package app.state;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.RandomSource;

public final class Default extends AbstractRecord {
    public static final Default INSTANCE;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Default)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 899530854;
    }

    @Override
    public final String toString() {
        final int seed = RandomSource.nextInt2();
        // The masks cancel to ~(seed ^ 0x72e), the complement of seed XOR 0x72e, cut to 16 bits.
        final short key = (short) (~-1839 & seed | ~seed & ~0x72e);
        final int seed2 = RandomSource.nextInt2();
        // The masks cancel to seed2 ^ 0xffffc206, cut to 16 bits.
        final short shift = (short) ((seed2 | 0xffffc206) & (~seed2 | ~-15866));
        // Decode the display name
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            // Each output code is the measured value minus (key + index) minus shift; with key 3,
            // index 2, shift 1 and value 100 the result is 100 - 5 - 1 = 94.
            codes[index] = forCode.transform(forCode.measure(codePoint) - (key + index) - shift);
            index++;
        }
        return new String(codes, 0, index);
    }

    static {
        INSTANCE = new Default();
    }
}

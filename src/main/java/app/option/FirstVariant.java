/*
 * FirstVariant is a stateless singleton Variant. Any two instances are equal, its hash is a fixed
 * constant, and toString builds its text at runtime by walking a cursor and shifting each code
 * point by a seed-derived amount plus its index.
 */
package app.option;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class FirstVariant extends Variant {
    /**
     * Shared instance; equals would still accept any other FirstVariant.
     */
    public static final FirstVariant INSTANCE = new FirstVariant();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstVariant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every FirstVariant as equal.
        return -1858879293;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextSeed();
        // ~-20869 is 0x5184, so this evaluates to ~(seed ^ 0x5184), truncated to 16 bits.
        short a = (short) (~-20869 & seed | ~seed & ~0x5184);
        short a2 = (short) (SeedSourceD.nextSeed() ^ 0xffffdf54);
        int[] titleEmp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (a & i) + (a | i) is a + i.
            int shift = (a & i) + (a | i);
            titleEmp[i] = codec.transform((shift & measured) + (shift | measured) - a2);
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        return new String(titleEmp, 0, i);
    }
}

/*
 * Field-less ValueBase2. equals accepts only EmptySection objects and then returns t70.k_2.m0
 * applied to two nulls, while hashCode is always 0. toString builds its text from two keys drawn
 * from SeedSourceD.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class EmptySection extends ValueBase2 {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmptySection)) {
            return false;
        }
        ((EmptySection) o).getClass();
        return t70.k_2.m0(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getConfigInt();
        // (K & n) | (~n & ~K) with K = 0x11a5 is the bitwise complement of n XOR K, narrowed to a
        // short.
        short configInt = (short) (~-4518 & seed | ~seed & ~0x11a5);
        int seed2 = SeedSourceD.getConfigInt();
        short configInt2 = (short) (~-12754 & seed2 | ~seed2 & ~0x31d1);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // The code point is first lowered by the key plus its position.
            int measure = forCode.measure(nextChar) - (configInt + i);
            int i2 = configInt2;
            // This adds configInt2 without using +: XOR gives the sum without carries, and the AND
            // shifted left gives the carries, repeated until none remain. For 5 + 3 the steps are
            // 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
            while (i2 != 0) {
                int i3 = measure ^ i2;
                i2 = (measure & i2) << 1;
                measure = i3;
            }
            iArr[i] = forCode.transform(measure);
            // Same as i + 1, since (i & 1) + (i | 1) adds exactly one.
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }
}

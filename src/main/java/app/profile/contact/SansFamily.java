/*
 * Stateless singleton that extends BalanceHeader directly rather than FontFamilyBase. Its
 * instances are equal by class and share a fixed hash. toString adds a seeded, index-growing
 * offset to each code point of a literal.
 */
package app.profile.contact;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class SansFamily extends BalanceHeader {

    public static final SansFamily INSTANCE = new SansFamily();

@Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SansFamily)) return false;
        final SansFamily that = (SansFamily) o;
        return true;
    }

    @Override public final int hashCode() {
        return 777601217;
    }

    @Override public final String toString() {
        final int seed = SeedSourceD.nextValue();
        // ~-3770 and 0xeb9 hold the same bits, so s is the complement of the seed XOR 0xeb9.
        final short s = (short) (~-3770 & seed | ~seed & ~0xeb9);
        // Runtime string decoding, one code point at a time.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // Adds s + i to each code point. For example, s = 10 makes the first three offsets
                // 10, 11 and 12.
                codes[i] = codec.fromValue(s + i + codec.toValue(ch));
                i++;
        }
        return new String(codes, 0, i);
    }
}

/*
 * Stateless singleton family whose instances are equal by class and share a fixed hash. toString
 * rebuilds its text on each call by shifting each code point of a literal by an amount that
 * depends on a seeded key and the position.
 */
package app.profile.contact;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class MonoFamily extends FontFamilyBase {

    public static final MonoFamily INSTANCE = new MonoFamily();

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonoFamily)) return false;
        final MonoFamily that = (MonoFamily) o;
        return true;
    }

    @Override public final int hashCode() {
        return -910602283;
    }

    @Override public final String toString() {
        final int seed = SeedProvider.getSeedInt();
        // By the identity (a | b) & (~a | ~b) == a ^ b, s is the seed XOR the constant, cut to 16
        // bits.
        final short s = (short) ((seed | 0x5649) & (~seed | ~22089));
        // Runtime string decoding, one code point at a time.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // Subtracts s + i, so the offset rises by one per code point. For example, s = 3
                // at i = 2 takes 5 from the code point.
                codes[i] = codec.fromValue(codec.toValue(ch) - (s + i));
                i++;
        }
        return new String(codes, 0, i);
    }
}

/*
 * Stateless singleton family. Equality depends only on the class, so every CursiveFamily equals
 * INSTANCE and shares one fixed hash. Its text is built on each call by ByteCodec from a literal
 * and two seeded short keys.
 */
package app.profile.contact;

import app.reflect2.ByteCodec;
import app.reflect2.RandomSource;

public final class CursiveFamily extends FontFamilyBase {

    public static final CursiveFamily INSTANCE = new CursiveFamily();

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CursiveFamily)) return false;
        final CursiveFamily that = (CursiveFamily) o;
        return true;
    }

    @Override public final int hashCode() {
        return 662687313;
    }

    @Override public final String toString() {
        final int seed = RandomSource.nextInt2();
        final int seed2 = RandomSource.nextInt2();
        // Each key is a seed combined bitwise with a constant. The second follows the identity (a
        // | b) & (~a | ~b) == a ^ b, so it is seed2 XOR the constant, cut to 16 bits.
        return ByteCodec.decodeString("", (short) (~-2586 & seed | ~seed & ~0xa19),
            (short) ((seed2 | 0xffffafd0) & (~seed2 | ~-20528)));
    }
}

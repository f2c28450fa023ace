/*
 * Stateless singleton under MenuItemHolder with class-based equality and a fixed hash. Its text
 * comes from CheckUtils.decodeString with one key derived from a RandomSource2 seed.
 */
package font.spec;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;

public final class CommaMarker extends MenuItemHolder {

    public static final CommaMarker INSTANCE = new CommaMarker();

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommaMarker)) return false;
        final CommaMarker that = (CommaMarker) o;
        return true;
    }

    @Override public final int hashCode() {
        return -1540574179;
    }

    @Override public final String toString() {
        final int seed = RandomSource2.nextInt();
        // The key is the complement of the seed XOR 0x3c12, because ~-15379 holds the same bits as
        // 0x3c12.
        return CheckUtils.decodeString("", (short) (~-15379 & seed | ~seed & ~0x3c12));
    }
}

/*
 * Stateless singleton under MarkerBase with class-based equality and a fixed hash. Its text is
 * produced on each call by ByteCodec from a fixed literal and two keys built from SeedProvider
 * seeds.
 */
package font.spec;

import app.reflect2.ByteCodec;
import app.reflect2.SeedProvider;

public final class SpaceMarker extends MarkerBase {

    public static final SpaceMarker INSTANCE = new SpaceMarker();

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpaceMarker)) return false;
        final SpaceMarker that = (SpaceMarker) o;
        return true;
    }

    @Override public final int hashCode() {
        return 1602083389;
    }

    @Override public final String toString() {
        final int seed = SeedProvider.getSeedInt();
        final int seed2 = SeedProvider.getSeedInt();
        return ByteCodec.decodeString("'3?=9",
            (short) (~17696 & seed | ~seed & 0x4520), (short) ((seed2 | 0x2d4a) & (~seed2 | ~11594)));
    }
}

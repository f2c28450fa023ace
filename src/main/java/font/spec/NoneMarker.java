package font.spec;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;

/**
 * Stateless singleton under MarkerBase with class-based equality and a fixed hash. toString
 * returns text produced by AppBootstrap.decodeShiftedString from a literal and one key.
 */
public final class NoneMarker extends MarkerBase {

    public static final NoneMarker INSTANCE = new NoneMarker();

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoneMarker)) return false;
        final NoneMarker that = (NoneMarker) o;
        return true;
    }

    @Override public final int hashCode() {
        return -562581512;
    }

    @Override public final String toString() {
        // The key is the RandomSource seed XOR a constant, cut to 16 bits.
        return AppBootstrap.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ 0xfffffb7e));
    }
}

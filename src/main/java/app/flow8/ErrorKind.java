/*
 * Singleton error status kind. Any two ErrorKind objects are equal, the hash is a fixed constant,
 * and toString returns a string decoded with two keys drawn from SeedSourceF.
 */
package app.flow8;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;

public final class ErrorKind extends StatusBase {
    public static final ErrorKind INSTANCE;

    static {
        INSTANCE = new ErrorKind();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorKind)) {
            return false;
        }
        ErrorKind t = (ErrorKind) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1552013520;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        int seed2 = SeedSourceF.nextSeed();
        // Both expressions reduce to XOR, (a | b) & (~a | ~b) and (~c & a) | (~a & c) alike, so
        // each key is its own seed XORed with a constant.
        return AppBootstrap.decodeStringTable("", (short) ((seed | 0xfffff271) & (~seed | ~-3471)),
                (short) (~-31359 & seed2 | ~seed2 & ~0x7a7e));
    }
}

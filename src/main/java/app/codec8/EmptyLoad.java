/*
 * Singleton load event with no data. equals holds for any EmptyLoad, hashCode returns a fixed
 * constant, and toString decodes its text through ReflectiveUtils with a key built from a
 * RandomSource seed.
 */
package app.codec8;

import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;

public final class EmptyLoad extends LoadEvent {
    public static final EmptyLoad INSTANCE = new EmptyLoad();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof EmptyLoad;
    }

    @Override
    public int hashCode() {
        return -1018979410;
    }

    @Override
    public String toString() {
        return ReflectiveUtils.decode("", (short) (RandomSource.seed() ^ 0xfffff9fb));
    }
}

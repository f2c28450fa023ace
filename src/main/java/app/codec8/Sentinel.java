/*
 * Defines a stateless singleton Message2 whose instances all compare equal, share one fixed hash
 * code and render through CheckUtils.decodeString.
 */
package app.codec8;

import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;

public final class Sentinel extends Message2 {
    /**
     * Shared instance; equals matches any Sentinel, so identity with INSTANCE is not required for
     * equality.
     */
    public static final Sentinel INSTANCE = new Sentinel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof Sentinel;
    }

    @Override
    public final int hashCode() {
        return -1549487873;
    }

    @Override
    public final String toString() {
        return CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 19145));
    }
}

/*
 * Fieldless ContentKey that represents "no value". Every NoneValue instance is equal to every
 * other one, all share the same fixed hash, and the text form comes from one decoded string.
 */
package app.state;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;

public final class NoneValue extends ContentKey {
    /**
     * Shared instance. The implicit public constructor can still create others, and those compare
     * equal because equals tests only the type.
     */
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is needed because every instance is equal, so all must hash alike.
        return 1843202872;
    }

    @Override
    public final String toString() {
        return AppBootstrap.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ 0xffffbfd0));
    }
}

/*
 * Singleton header value: all NoneValue instances are equal and the hash is a fixed constant.
 * toString returns text decoded by ReflectiveUtils with a key made by XORing a MersenneRandom draw
 * with a constant.
 */
package app.flow8;

import app.header.Header;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;

public final class NoneValue extends Header {
    /**
     * Shared instance, created once when the class initialises.
     */
    public static final NoneValue INSTANCE;

    static {
        INSTANCE = new NoneValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneValue)) {
            return false;
        }
        NoneValue t = (NoneValue) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1043558098;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short key = (short) (seed ^ 0xffffa4a6);
        return ReflectiveUtils.decodeString("", key);
    }
}

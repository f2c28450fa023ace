/*
 * Singleton with type-based equality and a fixed hash. Its text comes from a decoding call keyed
 * by a fresh random seed on each toString.
 */
package app.login;

import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.util3.Objects2;

public final class NullSentinel extends Objects2 {

    public static final NullSentinel INSTANCE = new NullSentinel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // All NullSentinel instances are equal, so the constant hash keeps the equals/hashCode
        // contract.
        return o instanceof NullSentinel;
    }

    @Override
    public final int hashCode() {
        return 2109100002;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // The key is seed XOR the constant, cut to 16 bits.
        return NetProbe.decodeShifted("", (short)((seed | 0xFFFFE987) & (~seed | ~-5753)));
    }
}

/*
 * Provides a single idle state value that equals any Idle instance and hashes to a fixed constant.
 */
package auth;

import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;

public final class Idle extends AuthState {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Idle)) {
            return false;
        }
        Idle idle = (Idle) other;
        // Every Idle compares equal, so an instance made apart from INSTANCE still matches it.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1908995126;
    }

    @Override
    public final String toString() {
        return NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xffffb0ba));
    }
}

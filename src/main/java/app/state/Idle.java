/*
 * Holds a singleton idle state: every Idle equals any other and hashes to one constant. toString
 * delegates decoding to ByteOps with two seed-derived keys.
 */
package app.state;

import app.reflect2.ByteOps;
import app.reflect2.SeedProvider;

public final class Idle extends BaseState {
    public static final Idle INSTANCE;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 99685468;
    }

    @Override
    public final String toString() {
        final short n = (short) (SeedProvider.getSeedInt() ^ 0x3554);
        final int intSeed = SeedProvider.getSeedInt();
        // The masks cancel to intSeed ^ 0x3f9e, cut to 16 bits.
        return ByteOps.decodeChars("", n, (short) (~16286 & intSeed | ~intSeed & 0x3f9e));
    }

    static {
        INSTANCE = new Idle();
    }
}

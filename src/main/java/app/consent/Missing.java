/*
 * Singleton sentinel MISSING: every Missing equals every other, and hashCode is a fixed constant.
 * toString returns text decoded with two keys derived from SeedSourceF values.
 */
package app.consent;

import app.reflect2.ByteOps;
import app.reflect2.SeedSourceF;

public final class Missing extends SentinelBase {
    public static final Missing MISSING = new Missing();

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Missing)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 735685461;
    }

    @Override
    public String toString() {
        int seed = SeedSourceF.nextSeed();
        int seed1 = SeedSourceF.nextSeed();
        // Each key is the complement of the seed XOR a constant.
        return ByteOps.decode("", (short) (~-18139 & seed | ~seed & ~0x46da), (short) (~-16452 & seed1 | ~seed1 & ~0x4043));
    }
}

/*
 * Key that holds a single boolean flag under NavKey. Equality and hash depend only on that flag,
 * and toString places it between two texts from keyed helper calls.
 */
package app.state;

import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;

public final class FlagKey extends NavKey {
    public final boolean flag;

    public FlagKey(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagKey)) {
            return false;
        }
        FlagKey that = (FlagKey) other;
        return this.flag == that.flag;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals comparing only flag.
        return this.flag ? 1 : 0;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        // Each short equals the complement of its seed XOR a constant; the first, for example, is
        // ~(seed ^ 0x2474).
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (~-9333 & seed | ~seed & ~0x2474),
                (short) (~-14125 & seed2 | ~seed2 & ~0x372c)));
        boolean flag = this.flag;
        int seed3 = SeedSourceF.nextIntSeed();
        int seed4 = SeedSourceF.nextIntSeed();
        return com.launchdarkly.sdk.android.j_2.o(builder, flag,
                CheckUtils.decodeWithKeys("", (short) (~-16894 & seed3 | ~seed3 & ~0x41fd), (short) (~-9068 & seed4 | ~seed4 & ~0x236b)));
    }
}

/*
 * Span holding one boolean that alone decides equality and hash. toString starts a builder with
 * AppBootstrap.decodeStringTable text. It then passes the builder, the flag and a
 * CheckUtils.decodeWithKeys suffix to j_2.o and returns that result.
 */
package app.accessibility;

import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;

public final class ToggleSpan extends Span {

    public final boolean flag;

    public ToggleSpan(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToggleSpan)) {
            return false;
        } else {
            return this.flag == ((ToggleSpan) other).flag;
        }
    }

    @Override
    public final int hashCode() {
        int value = this.flag ? 1 : 0;
        // Gives 1 for true and 0 for false.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        int seed;
        // The first key is the complement of seed XOR 0x4dec; the second is a further
        // MersenneRandom value XOR 0xffff84db. Both are cut to 16 bits.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (~-19949 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x4dec), (short) (MersenneRandom.nextInt() ^ 0xffff84db)));
        boolean flag = this.flag;
        int seed1 = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        return com.launchdarkly.sdk.android.j_2.o(builder, flag,
                CheckUtils.decodeWithKeys("", (short) ((seed1 | 0xfffff55c) & (~seed1 | ~-2724)), (short) (~-21380 & seed2 | ~seed2 & ~0x5383)));
    }
}

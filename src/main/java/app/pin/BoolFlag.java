/*
 * Wraps one boolean as an Item whose equality and hash follow that boolean alone, so two BoolFlag
 * objects with the same flag are interchangeable as map or set keys. Its text form joins a prefix
 * and a suffix, each decoded with seed-derived short keys, and passes them with the flag to j_2.o.
 */
package app.pin;

import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.NetProbe;
import app.reflect2.ArchiveUtils;

public final class BoolFlag extends Item {
    public final boolean flag;

    public BoolFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoolFlag)) {
            return false;
        }
        return this.flag == ((BoolFlag) other).flag;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, and the next line keeps that result as it is, so the hash
        // is 1 or 0.
        int value = this.flag ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.seed();
        int seed2 = SlotStore.seed();
        StringBuilder sb = new StringBuilder(ArchiveUtils.decode("",
                (short) ((seed | 0xffffde3d) & (~seed | ~-8643)),
                (short) (~-752 & seed2 | ~seed2 & ~0x2ef)));
        boolean z = this.flag;
        int seed3 = PcgRandom.nextInt2();
        return com.launchdarkly.sdk.android.j_2.o(sb, z,
                NetProbe.unmask("", (short) ((seed3 | 0xffff873b) & (~seed3 | ~-30917))));
    }
}

/*
 * A stateless route value: all AvatarRoute objects compare equal and share one fixed hash code,
 * which keeps equals and hashCode consistent. toString rebuilds its text from two seed-derived
 * keys on every call.
 */
package app.profile;

import strings.BitSeed;
import strings.MixDecoder;

public final class AvatarRoute extends Detail {
    public static final AvatarRoute INSTANCE = new AvatarRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AvatarRoute);
    }

    @Override
    public final int hashCode() {
        return 1954972190;
    }

    @Override
    public final String toString() {
        int seed = BitSeed.get();
        int seed2 = BitSeed.get();
        return MixDecoder.decodePair("", (short) (~-8791 & seed | ~seed & ~0x2256), (short) ((seed2 | 0xffffc1f3) & (~seed2 | ~-15885)));
    }
}

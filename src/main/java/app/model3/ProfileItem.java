/*
 * A Response2 variant that carries one Profile. equals and hashCode defer to that profile.
 * toString wraps the profile's text between two labels, one decoded by ByteOps and one by
 * ByteStreams, each with two seed-derived keys.
 */
package app.model3;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class ProfileItem extends Response2 {
    public final Profile profile;

    public ProfileItem(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileItem)) {
            return false;
        }
        return Objects2.areEqual(this.profile, ((ProfileItem) object).profile);
    }

    @Override
    public final int hashCode() {
        // Equal profiles give equal hashes, which matches equals.
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The first key is the RandomSource seed XOR 0xffff9cf0, so a seed of 0 gives
        // (short)0x9cf0 = -25360.
        StringBuilder append = new StringBuilder(ByteOps.decodeChars("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffff9cf0) & (~seed | ~-25360)),
                (short) (RandomSource.nextInt2() ^ 0xffff9124))).append(this.profile);
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        return append.append(ByteStreams.decodeStringWithKey("",
                (short) ((seed1 | 0xfffff7a5) & (~seed1 | ~-2139)),
                (short) ((seed2 | 0xffff84e0) & (~seed2 | ~-31520)))).toString();
    }
}

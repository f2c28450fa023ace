/*
 * Immutable option value holding one boolean. equals and hashCode depend only on that flag, so two
 * instances with the same flag are interchangeable as keys. toString builds its text from decoded
 * pieces around the flag.
 */
package actionmapping;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

public final class BoolOption extends Option {
    public BoolOption(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean enabled;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BoolOption)) return false;

        final BoolOption other = (BoolOption) o;
        return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, matching equals.
        return (enabled) ? 1 : 0;
    }

    @Override
    public String toString() {
        // Each decode key is a drawn value XOR a constant, cut to short. For example, (seed |
        // 0xffffe92e) & (~seed | ~-5842) equals seed ^ 0xffffe92e, because -5842 is 0xffffe92e.
        int seed = MersenneRandom.nextInt();
        StringBuilder builder = new StringBuilder(ByteOps.decode("",
                (short) ((seed | 0xffffe92e) & (~seed | ~-5842)), (short) (MersenneRandom.nextInt() ^ 0xfffffd8a)));
        int seed1 = SeedProvider.nextSeed();
        int seed2 = SeedProvider.nextSeed();
        return j_2.o(builder, enabled,
                ByteStreams.decodeWithKeys("", (short) (~7955 & seed1 | ~seed1 & 0x1f13), (short) ((seed2 | 0x7306) & (~seed2 | ~29446))));
    }
}

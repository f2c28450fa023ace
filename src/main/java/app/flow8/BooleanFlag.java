/*
 * Immutable value object holding one boolean, with equality, hashing and a text form that depend
 * only on that flag. Two instances are equal exactly when their flags match, and the hash is 1 for
 * true and 0 for false, which keeps it consistent with equals.
 */
package app.flow8;

import app.header.Header;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;

public final class BooleanFlag extends Header {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanFlag)) {
            return false;
        }
        BooleanFlag t = (BooleanFlag) other;
        return this.enabled ^ t.enabled ? false : true;
    }

    @Override
    public final int hashCode() {
        int flag = this.enabled ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        // The fixed text pieces are decoded with keys made by XORing a random-source draw with a
        // constant. The builder, the flag and the trailing piece then go to a shared helper that
        // returns the final string.
        int seed = PcgRandom.getInt();
        short key = (short) (seed ^ 0xffffaf74);
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("", key));
        boolean enabled = this.enabled;
        int seed2 = MersenneRandom.nextInt();
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled,
                ByteStreams.decodeString("", (short) ((seed2 | 0xffff9b4b) & (~seed2 | ~-25781))));
    }
}

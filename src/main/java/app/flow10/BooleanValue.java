/*
 * Wraps a single boolean flag as a Token, with equality and hash determined by the flag alone, and
 * a text form that places the flag between a prefix and a suffix, each decoded with a key taken
 * from a runtime seed.
 */
package app.flow10;

import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.TextDecoder;
import com.launchdarkly.sdk.android.j_2;

public final class BooleanValue extends Token {
    public final boolean enabled;

    public BooleanValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BooleanValue)) return false;
        BooleanValue other = (BooleanValue) obj;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so two instances with the same flag always share a
        // hash, consistent with equals.
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        return j_2.o(new StringBuilder(ReflectiveUtils.decodeString("", (short) (~-1180 & seed | ~seed & ~0x49b))), this.enabled, TextDecoder.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffb66e)));
    }
}

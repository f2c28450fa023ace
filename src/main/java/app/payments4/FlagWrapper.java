/*
 * Holds a single boolean, with equals and hashCode depending only on the flag (hash 1 or 0).
 * toString joins a ByteCodec-decoded prefix, the flag and a CheckUtils-decoded suffix. Each decode
 * key comes from a separate PcgRandom value XORed with a constant.
 */
package app.payments4;

import app.coroutine.Lists;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;

public final class FlagWrapper extends Lists {

    public final boolean enabled;
    public FlagWrapper(boolean z) {
        this.enabled = z;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FlagWrapper)) return false;
        FlagWrapper other = (FlagWrapper) object;
        if (this.enabled != other.enabled) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int enabled = this.enabled ? 1 : 0;
        return enabled != 0 ? 1 : enabled;
    }
    @Override
    public final String toString() {
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffd3ef), (short) (PcgRandom.getInt() ^ 0xffff9328))), this.enabled, CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe7a7)));
    }
}

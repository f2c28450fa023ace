/*
 * State variant wrapping a single boolean. Equality and hashing depend only on that flag, and
 * toString places the flag between two runtime-decoded texts.
 */
package feedback;

import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;

public final class FlagState extends DetailState {
    public final boolean enabled;

    public FlagState(boolean z) {
        super();
        this.enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState object = (FlagState) obj;
        if (this.enabled != object.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.enabled;
        // Yields 1 for true and 0 for false. The early return gives the same result as the ternary
        // alone.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        int seed = MersenneRandom.nextInt();
        // The prefix key is derived from MersenneRandom.nextInt and a constant; the suffix key
        // comes from PcgRandom.getInt.
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (~-4462 & seed | ~seed & ~0x116d)));
        int seed2 = PcgRandom.getInt();
        return com.launchdarkly.sdk.android.j_2.o(sb, this.enabled, ProbeUtil.decodeString("", (short) (~-20239 & seed2 | ~seed2 & ~0x4f0e)));
    }
}

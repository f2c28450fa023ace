/*
 * Wraps a single boolean as a ContentKey that compares by value, hashes to 1 or 0, and builds its
 * text form with a helper that receives a decoded prefix, the flag and a decoded suffix.
 */
package app.state;

import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ArchiveUtils;

public final class BooleanValue extends ContentKey {

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        BooleanValue that = (BooleanValue) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // True maps to 1 and false to 0, and the conditional on the next line returns the same two
        // numbers, so equal flags always give equal hashes.
        int value = this.value ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x7583), (short) (SeedProvider.getSeedInt() ^ 0x40d))), this.value, NetProbe.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0xffff9371)));
    }
}

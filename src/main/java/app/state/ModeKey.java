/*
 * Key that holds one boolean, mode, under BaseKey. Equality and hash use only that flag, and
 * toString places it between two keyed texts.
 */
package app.state;

import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

public final class ModeKey extends BaseKey {
    public final boolean mode;

    public ModeKey(boolean mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeKey)) {
            return false;
        }
        ModeKey that = (ModeKey) other;
        return this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, consistent with equals.
        return this.mode ? 1 : 0;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // The first short is seed ^ 0xffffd5ea by the (a|b)&(~a|~b) XOR identity. The helper call
        // appends mode and the closing text, then returns the result.
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(FileUtils2.decodeString("",
                (short) ((seed | 0xffffd5ea) & (~seed | ~-10774)))), this.mode,
                SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x193)));
    }
}

/*
 * Settle action carrying one boolean, compared and hashed by that value alone, with a text form
 * built from decoded label pieces around the flag.
 */
package app.cards2;

import app.reflect2.ByteOps;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import com.launchdarkly.sdk.android.j_2;

public final class BooleanOption extends SettleAction {
    public final boolean enabled;

    public BooleanOption(boolean enabled) {
        this.enabled = enabled;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BooleanOption)) return false;
        BooleanOption other = (BooleanOption) o;
        if (enabled != other.enabled) return false;
        return true;
    }

    @Override public int hashCode() {
        // True hashes to 1 and false to 0, so equal options share a hash.
        return enabled ? 1 : 0;
    }

    @Override public String toString() {
        int seed1 = KeySource.nextInt();
        int seed2 = KeySource.nextInt();
        // Each seed is mixed with a fixed constant on every call, so the key pair follows the seed
        // sources' current values.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith("",
                (short) ((seed1 | 0xfffffd44) & (~seed1 | ~-700)),
                (short) (~-22517 & seed2 | ~seed2 & ~0x57f4)));
        boolean flag = enabled;
        int mask1 = PcgRandom.getInt();
        // The builder, the flag and a second decoded piece go to j_2.o, and its return value is
        // the string.
        return j_2.o(sb, flag, ByteOps.decodeChars("",
                (short) (~-3569 & mask1 | ~mask1 & ~0xdf0),
                (short) (PcgRandom.getInt() ^ 0xffffbc83)));
    }
}

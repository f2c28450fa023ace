/*
 * Immutable boolean holder. Equality compares only the enabled flag, and the hash is 1 for true
 * and 0 for false. toString wraps the flag between a decoded prefix and a decoded suffix.
 */
package app.beneficiaries;

import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import decoding.StringCipher;
import decoding.TextCipher;

public final class BoolValue extends Model {
    public final boolean enabled;

    public BoolValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoolValue)) {
            return false;
        }
        BoolValue rhs = (BoolValue) other;
        return enabled == rhs.enabled;
    }

    @Override
    public int hashCode() {
        int flag = this.enabled ? 1 : 0;
        // The ternary maps flag 1 to 1 and flag 0 to 0, so true hashes to 1 and false to 0, which
        // matches equals.
        return flag != 0 ? 1 : flag;
    }

    @Override
    public String toString() {
        int seed;
        int shiftSeed;
        // Each key mask has the form (s | C) & (~s | ~C) or (K & s) | (~s & ~K), which reduces to
        // the seed XOR a fixed 16-bit constant. The builder, the flag and a TextCipher-decoded
        // suffix are passed to a helper, and its result is returned.
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(StringCipher.decodePair("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffff982c) & (~seed | ~-26580)),
                (short) (~-28432 & (shiftSeed = SlotStore.getIntHashSeed()) | ~shiftSeed & ~0x6f0f))), enabled,
                TextCipher.decode("\r", (short) (PcgRandom.getInt() ^ 0xffffc156)));
    }
}

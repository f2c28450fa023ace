/*
 * Wraps a single boolean as an o0_2 value; equality, hashing and text all depend only on that
 * boolean.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;

public final class FlagValue extends o0_2 {
    public final boolean enabled;

    public FlagValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagValue)) {
            return false;
        }
        FlagValue model = (FlagValue) obj;
        return this.enabled == model.enabled;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which matches equals comparing the flag alone.
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The text is a NetProbe-built prefix, then the flag, then a closing text built per
        // character from a PcgRandom-derived key.
        int prefixSeed = SlotStore.getIntHashSeed();
        StringBuilder sb = new StringBuilder(NetProbe.decode("",
                (short) (~-13893 & prefixSeed | ~prefixSeed & ~0x3644)));
        boolean enabled = this.enabled;
        // Decode the obfuscated closing text.
        int keySeed = PcgRandom.getInt();
        short key = (short) (~-25329 & keySeed | ~keySeed & ~0x62f0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted up by the key plus its index.
            codes[length] = codec.charOf(key + length + codec.codeOf(ch));
            length++;
        }
        return com.launchdarkly.sdk.android.j_2.o(sb, enabled, new String(codes, 0, length));
    }
}

/*
 * Holds a single boolean, with equality on the flag and a toString that combines a
 * StringDecoder-decoded prefix, the flag and an inline-decoded suffix. Unlike the other boolean
 * holders, its hash is scaled by 31.
 */
package app.payments4;

import app.coroutine.Lists;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.StringDecoder;

public final class FlagHolder extends Lists {

    public final boolean enabled;
    public FlagHolder(boolean z) {
        this.enabled = z;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FlagHolder)) return false;
        FlagHolder other = (FlagHolder) object;
        if (this.enabled != other.enabled) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int enabled = this.enabled ? 1 : 0;
        // Gives 31 for true and 0 for false; only the flag affects it, matching equals.
        return (enabled != 0 ? 1 : enabled) * 31;
    }
    @Override
    public final String toString() {
        int seed;
        // The prefix key is derived from a fresh seed, drawn before the suffix key.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", (short) (~7699 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x1e13)));
        boolean enabled = this.enabled;
        int seed1 = SeedProvider.getSeedInt();
        short key = (short) ((seed1 | 0x140c) & (~seed1 | ~5132));
        // decode the label suffix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output value is the encoded value plus the key XORed with the index, e.g. key 6
            // at index 3 adds 5.
            chars[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
            // Carry-propagating increment of i, which ends as the number of decoded characters.
            int increment = 1;
            while (increment != 0) {
                int sum = i ^ increment;
                increment = (i & increment) << 1;
                i = sum;
            }
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(chars, 0, i));
    }
}

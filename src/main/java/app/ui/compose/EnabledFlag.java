/*
 * Wraps one boolean that the no-argument constructor always sets to true, with equals and hashCode
 * comparing only that flag. toString builds a prefix and a suffix one character at a time from
 * seed-derived keys. It then hands the builder, the flag and the suffix to j_2.o for the result.
 */
package app.ui.compose;

import app.core3.AbstractRecord;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import app.reflect2.SeedSourceD;

import com.launchdarkly.sdk.android.j_2;

public final class EnabledFlag extends AbstractRecord {

    public final boolean enabled;

    public EnabledFlag() {
        this.enabled = true;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getSeed();
        // (seed | -1357) & (~seed | ~-1357) is seed ^ -1357.
        short seed2 = (short) ((seed | -1357) & (~seed | ~-1357));
        int[] prefixCodes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Subtracting (seed2 | i) and adding back (seed2 & i) removes seed2 ^ i from the
            // measure, because (a | b) - (a & b) equals a ^ b.
            prefixCodes[i] = forCode.transform((forCode.measure(nextChar) - (seed2 | i)) + (seed2 & i));
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(prefixCodes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        boolean enabled = this.enabled;
        short key = (short) (KeySource.nextInt() ^ -27897);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int suffixChar = suffixCursor.nextChar();
            CharCodec suffixCodec = CharCodec.forCode(suffixChar);
            int measure = suffixCodec.measure(suffixChar);
            int sum = key ^ j;
            // carry-propagating addition of measure to sum
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            suffixCodes[j] = suffixCodec.transform(sum);
            j = (j & 1) + (j | 1);
        }
        String suffix = new String(suffixCodes, 0, j);
        return j_2.o(builder, enabled, suffix);
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, matching equals, which compares only the flag.
        return this.enabled ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EnabledFlag)) {
            return false;
        }
        return this.enabled == ((EnabledFlag) obj).enabled;
    }
}

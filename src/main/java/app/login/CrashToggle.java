/*
 * Immutable value wrapping one boolean and extending CrashBase. Equality and hashing depend only
 * on the flag, and the text form is assembled from pieces rebuilt at runtime around the flag.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class CrashToggle extends CrashBase {
    public final boolean enabled;

    public CrashToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashToggle)) {
            return false;
        }
        CrashToggle that = (CrashToggle) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Returning 1 for true and 0 for false keeps hashCode consistent with equals.
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(LibraryLocator.decode("",
                (short) (PcgRandom.seed() ^ -23492)));
        // Key and step both derive from SeedProvider's seed. Each code point at position count is
        // shifted down by (count * step) XOR key, so the shift differs from position to position.
        short key = (short) (SeedProvider.seed() ^ 0x47d);
        short step = (short) (SeedProvider.seed() ^ 0x221c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step) ^ key));
            count++;
        }
        // The prefix builder, the flag and the rebuilt suffix are combined by the shared helper.
        return com.launchdarkly.sdk.android.j_2.o(builder, this.enabled, new String(codes, 0, count));
    }
}

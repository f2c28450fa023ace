/*
 * Immutable boolean value extending SessionBase. Equality and hash depend only on the flag, and
 * its text form wraps the flag between two pieces of text rebuilt at runtime.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;

public final class DebugToggle extends SessionBase {
    public final boolean enabled;

    public DebugToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugToggle)) {
            return false;
        }
        DebugToggle that = (DebugToggle) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The per-position shift key XOR (count * step) is added to each code point here, not
        // subtracted as in CrashToggle.
        short key = (short) (SeedSourceF.seed() ^ 0xffffe75b);
        short step = (short) (SeedSourceF.seed() ^ -5470);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode((key ^ (count * step)) + codec.toCode(ch));
            count++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, count));
        // The suffix comes from FileUtils2 with a MersenneRandom-derived key, independent of the
        // prefix key.
        return com.launchdarkly.sdk.android.j_2.o(builder, this.enabled,
                FileUtils2.decode("", (short) (MersenneRandom.seed() ^ -22318)));
    }
}

/*
 * Immutable value holding one boolean flag, with equality, hashing and a text form that depend
 * only on that flag. ToggleRememberEffect creates one from its captured boolean and sends it to
 * the login view model as an event.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public final class AnalyticsToggle extends Objects2 {
    public final boolean enabled;

    public AnalyticsToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsToggle)) {
            return false;
        }
        AnalyticsToggle that = (AnalyticsToggle) other;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Hash matches equals: true hashes to 1 and false to 0, so equal toggles always share a
        // hash.
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Key and offset come from a runtime seed XORed with fixed constants, and the loop
        // subtracts key plus position plus offset from each code point to rebuild the label text.
        short key = (short) (PcgRandom.seed() ^ -15699);
        short offset = (short) (PcgRandom.seed() ^ -5607);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) - offset);
            count++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, count));
        // The rebuilt prefix, the flag and a second string decoded with its own seeded key are
        // joined by the shared helper into the returned text.
        return com.launchdarkly.sdk.android.j_2.o(builder, this.enabled,
                CheckUtils.decode("", (short) (PcgRandom.seed() ^ -24370)));
    }
}

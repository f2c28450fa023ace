/*
 * Immutable boolean value extending BaseValue directly. Equality and hashing depend only on the
 * flag, and its text form is built from two runtime-rebuilt strings around the flag.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

public final class TrackingToggle extends BaseValue {
    public final boolean enabled;

    public TrackingToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingToggle)) {
            return false;
        }
        TrackingToggle that = (TrackingToggle) other;
        // Only the flag decides equality, matching the 1-or-0 hash below.
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prefix code points are shifted up by key plus position, with the key taken from
        // SlotStore's seed.
        short key = (short) (SlotStore.seed() ^ 0xfffff5e7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(key + count + codec.toCode(ch));
            count++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, count));
        // The suffix uses a MersenneRandom seed and shifts each code point by twice the key plus
        // its position.
        short suffixKey = (short) (MersenneRandom.seed() ^ -11421);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int index = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            suffixCodes[index] = codec.fromCode(suffixKey + suffixKey + index + codec.toCode(ch));
            index++;
        }
        // The helper joins the prefix builder, the flag and the suffix into the returned text.
        return com.launchdarkly.sdk.android.j_2.o(builder, this.enabled, new String(suffixCodes, 0, index));
    }
}

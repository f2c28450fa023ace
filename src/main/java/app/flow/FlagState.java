/*
 * Wraps one boolean as a value state with value-based equality: two FlagState objects are equal
 * exactly when their flags match. The hash is 1 for true and 0 for false, which keeps equals and
 * hashCode consistent. toString derives a prefix and a suffix by shifting code points of literals,
 * then passes the prefix builder, the flag and the suffix to j_2.o for the final text.
 */
package app.flow;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;

public final class FlagState extends ValueBase {

    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        if (this.value == ((FlagState) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value ? 1 : 0;
    }

    @Override
    public final String toString() {
        short u = (short) (SeedSourceF.nextSeed() ^ 0xffff9649);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point moves within its codec's index space by the seed-derived key u plus
            // its position, so one character maps differently at different positions.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) + u + index);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffff9ff7);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The suffix shift is twice the key plus the position; at position 0 it is just key +
            // key.
            suffixCodes[suffixIndex] = codec.fromIndex(key + key + suffixIndex + codec.toIndex(codePoint));
            suffixIndex++;
        }
        return com.launchdarkly.sdk.android.j_2.o(builder, this.value, new String(suffixCodes, 0, suffixIndex));
    }
}

/*
 * Immutable wrapper around one string. Equality and hash follow that string, and toString places
 * it between a generated prefix and suffix.
 */
package app.state8;

import app.coroutine.Lists;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;

public final class LabelText extends Lists {

    public final String value;

    public LabelText(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching value.
        return !(other instanceof LabelText) ? false : t70.k_2.m0(this.value, ((LabelText) other).value);
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix comes from CheckUtils.decodeString, keyed by a 16-bit value from
        // SlotStore.getIntHashSeed.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeString("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffffd57e)));
        String value = this.value;
        // Decode the obfuscated suffix text.
        short suffixKey = (short) (PcgRandom.getInt() ^ 0xffffc16f);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key XOR index from each code.
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(codePoint) - (suffixKey ^ suffixLength));
            suffixLength++;
        }
        // The builder already holds the prefix. The value and the generated suffix are passed
        // together to the final call.
        return androidx.activity.b_2.n(sb, value, new String(suffixCodes, 0, suffixLength));
    }
}

/*
 * UI event carrying a text string, equal when the strings match and hashed by the string's own
 * hash. toString starts from a CheckUtils-decoded prefix and decodes a suffix locally. It then
 * returns what b_2.n gives for the builder, text and suffix.
 */
package app.config10;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

import androidx.activity.b_2;

public final class TextEvent extends UiEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextEvent)) return false;
        var o = (TextEvent) other;
        if (!(Objects2.areEqual(text, o.text))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced, so hashCode needs a non-null text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder(CheckUtils.decode("", ((short) (SeedSourceF.getSeed() ^ 0xffffa8de))));
        // The suffix is decoded one code point at a time
        var suffixKey = (short) (SeedSourceD.getSeed() ^ 0xffff85ce);
        var suffix = new int["".length()];
        var suffixCursor = new CharCursor("");
        var suffixLength = 0;
        while (suffixCursor.hasNext()) {
            var codePoint = suffixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // Each suffix value is lowered by the key XORed with its index; with key 5, index 1
            // subtracts 4, index 0 subtracts 5.
            suffix[suffixLength] = charCodec.fromValue(charCodec.toValue(codePoint) - (suffixKey ^ suffixLength));
            suffixLength++;
        }
        return b_2.n(builder, text, new String(suffix, 0, suffixLength));
    }
}

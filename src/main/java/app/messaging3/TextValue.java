/*
 * Descriptor wrapping one non-null String; the default branch of IntentTransformer sends these
 * values to source.e. Equality, hashing and printing use only the text.
 */
package app.messaging3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import codec.StringDecoder;
import codec.TextDecoder;
import app.core2.Descriptor;
import app.util3.Objects2;

public final class TextValue extends Descriptor {

    public final String text;

    public TextValue(String text) {
        super();
        // Checked before assignment so that hashCode can call text.hashCode directly.
        Objects2.checkParameterNotNull(text, StringDecoder.decode("", (short) (SeedSource.seed() ^ 0xffff9fad)));
        this.text = text;
    }

    public boolean equals(Object that) {
        // z is true when the two references differ. If they are the same, !z gives true. If that
        // is not a TextValue, null included, !z gives false.
        boolean z = this != that;
        boolean z2 = that instanceof TextValue;
        if (!z || !z2) {
            return !z;
        }
        // Reached only for a different TextValue instance, which is compared by its text.
        return Objects2.areEqual(this.text, ((TextValue) that).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        // Decodes the obfuscated prefix character by character.
        short offset = (short) (SeedProvider.seed() ^ 0xffffabd5);
        short shift = (short) (SeedProvider.seed() ^ 0xffff8aba);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character is raised by offset, shift and its index added together.
            codes[index] = codec.fromCode(offset + index + codec.toCode(ch) + shift);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        String text = this.text;
        // Combines the prefix builder, the text and a decoded suffix into the final string.
        return androidx.activity.b_2.n(sb, text, TextDecoder.decode("", (short) (SeedSource.seed() ^ 0xffff90f8)));
    }
}

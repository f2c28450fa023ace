/*
 * Holds one nullable text string as an immutable value, with equality and hash on that string
 * alone. Its text form builds a prefix with a per-character loop, then passes the builder, text
 * and a TextCipher-made piece to androidx.activity.b_2.n for the result.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.SeedRegistry;
import decode.SeedSupplier;
import decode.TextCipher;
import app.util3.Objects2;

public final class Label {

    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Label)) return false;
        Label other = (Label) o;
        if (!Objects2.areEqual(text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0.
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field value
        int seed = SeedSupplier.seed();
        // XNOR form, equal to seed ^ ~0x75d0 in the low 16 bits.
        short key = (short) (~-30161 & seed | ~seed & ~0x75d0);
        short offset = (short) (SeedSupplier.seed() ^ 0xffffa4f8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value drops by key + index, then by offset; key 10, offset 3 and index 2 lower
            // it by 15.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
            // Carry loop adding 1, so index rises by one per code point.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        int seed1 = SeedRegistry.seed();
        // The TextCipher key is seed1 ^ 0xffffd064 in the low 16 bits.
        return androidx.activity.b_2.n(builder, text, TextCipher.decode("", (short) ((seed1 | 0xffffd064) & (~seed1 | ~-12188))));
    }
}

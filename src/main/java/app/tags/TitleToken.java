/*
 * A CardRequest carrying a required title text; equals and hashCode depend on titleText only.
 * toString starts from a label built by LabelDecoder, builds a suffix from code points and hands
 * the label, the text and the suffix to b_2.n.
 */
package app.tags;

import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftSeed;
import checks.Checks;

public final class TitleToken extends CardRequest {
    public final String titleText;

    public TitleToken(String text) {
        int baseSeed = BaseSeed.get();
        // The text is checked before it is assigned, so a null argument never reaches the field.
        Checks.checkParameterNotNull(text, FieldDecoder.decode("", (short) (~-5982 & baseSeed | ~baseSeed & ~0x175d)));
        this.titleText = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleToken)) {
            return false;
        }
        return Checks.areEqual(this.titleText, ((TitleToken) obj).titleText);
    }

    @Override
    public final int hashCode() {
        return this.titleText.hashCode();
    }

    @Override
    public final String toString() {
        int saltSeed;
        StringBuilder sb = new StringBuilder(LabelDecoder.decode("",
                (short) (((saltSeed = SaltSeed.get()) | 0xffffe58e) & (~saltSeed | ~-6770))));
        String lives = this.titleText;
        short key = (short) (ShiftSeed.get() ^ 0xffffb7c9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // shift begins at 2 * key; the first carry loop adds index and the second adds the
            // decoded code point.
            int shift = key + key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // This loop consumes decoded while adding it into shift; for example, key 5, index 1
            // and code point 90 give 101.
            while (decoded != 0) {
                int sum = shift ^ decoded;
                decoded = (shift & decoded) << 1;
                shift = sum;
            }
            codes[index] = codec.encode(shift);
            index++;
        }
        return androidx.activity.b_2.n(sb, lives, new String(codes, 0, index));
    }
}

/*
 * Immutable pair of tag text and a ProductRecord style, with equality over both fields and a
 * labelled toString. Each of the three decoded strings (the text label, the style label and the
 * closing suffix) comes from its own per-character shift loop.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Codec;

public final class Tag {
    public final String text;
    public final ProductRecord style;

    /**
     * The constructor takes style first and text second, the reverse of the field order, so
     * callers must pass the arguments in that order.
     */
    public Tag(ProductRecord style, String text) {
        this.text = text;
        this.style = style;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tag)) {
            return false;
        }
        Tag other = (Tag) o;
        if (!Codec.areEqual(text, other.text)) {
            return false;
        }
        if (!Codec.areEqual(style, other.style)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Combines the fields as 31 * text hash + style hash; with text "a" (97) this is 3007 plus
        // the style's hash.
        return (31 * text.hashCode()) + style.hashCode();
    }

    // Field labels are decoded at runtime.
    @Override public final String toString() {
        short textKey = (short) (SeedProvider.getSeedInt() ^ 0x716a);
        short textOffset = (short) (SeedProvider.getSeedInt() ^ 0x467a);
        int[] textCodes = new int["".length()];
        CharCursor textCursor = new CharCursor("");
        int textLength = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus index, then adds a fixed offset drawn from a second SeedProvider
            // call.
            textCodes[textLength] = codec.fromCode(codec.toCode(ch) - (textKey + textLength) + textOffset);
            textLength++;
        }
        StringBuilder builder = new StringBuilder(new String(textCodes, 0, textLength)).append(this.text);

        short styleKey = (short) (SeedSourceD.nextSeed() ^ -11415);
        short styleOffset = (short) (SeedSourceD.nextSeed() ^ 0xffffd340);
        int[] styleCodes = new int["".length()];
        CharCursor styleCursor = new CharCursor("");
        int styleLength = 0;
        while (styleCursor.hasNext()) {
            int ch = styleCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Adds key plus index and subtracts an offset, both taken from SeedSourceD.
            styleCodes[styleLength] = codec.fromCode(styleKey + styleLength + codec.toCode(ch) - styleOffset);
            styleLength++;
        }
        builder.append(new String(styleCodes, 0, styleLength)).append(this.style);

        short closingKey = (short) (RandomSource.nextInt2() ^ -11461);
        short closingStep = (short) (RandomSource.nextInt2() ^ 0xffff9e0a);
        int[] closingCodes = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int ch = closingCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.values[closingLength % ShortTable.values.length];
            // The shift is (2 * key + index * step) XORed with the table entry for that index; at
            // index 0 this is (2 * key) ^ values[0].
            int shift = (closingKey + closingKey + closingLength * closingStep) ^ mask;
            closingCodes[closingLength] = codec.fromCode(shift + codec.toCode(ch));
            closingLength++;
        }
        return builder.append(new String(closingCodes, 0, closingLength)).toString();
    }
}

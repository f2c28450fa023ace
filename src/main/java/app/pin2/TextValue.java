/*
 * Holds a text string as a TextBase variant compared and hashed by that text. The constructor
 * decodes a parameter label in place and passes it with text to Objects2.checkParameterNotNull
 * before storing the field. toString hands a helper the text between a prefix from AppBootstrap
 * and a suffix from ByteCodec.
 */
package app.pin2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TextValue extends TextBase {
    public final String text;

    public TextValue(String text) {
        super();
        short base = (short) (RandomSource.nextInt2() ^ 0xffff8f73);
        short step = (short) (RandomSource.nextInt2() ^ 0xffff90b4);
        // Decode the obfuscated parameter name one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int carry = codec.toValue(codePoint);
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // shift starts at 2 * base, and the loop below adds index * step through XOR and
            // shifted carry.
            int shift = base + base;
            int offset = index * step;
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            // sum is the cycled table entry XOR shift, and the next loop adds the code point value
            // to it; with entry 6, shift 3 and value 2 it gives (6 ^ 3) + 2 = 7.
            int sum = tableKey ^ shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            index = (index & 1) + (index | 1);
        }
        // The check runs before this.text is assigned, so the field is written only after it
        // returns.
        Objects2.checkParameterNotNull(text, new String(codes, 0, index));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextValue)) return false;
        return Objects2.areEqual(this.text, ((TextValue) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.n(new StringBuilder(AppBootstrap.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x20db))), this.text, ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffff0b1), (short) (PcgRandom.getInt() ^ 0xffff8eca)));
    }
}

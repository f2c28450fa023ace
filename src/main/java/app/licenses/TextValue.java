/*
 * Holds one text value that may be null and compares by that text, hashing to 0 when it is null.
 * toString prints the text between two decoded pieces.
 */
package app.licenses;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class TextValue extends AccountScreensKt {
    public final String text;

    public TextValue(String str) {
        super();
        // Stored with no check, so text may be null; equals and hashCode allow for that.
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        if (!Objects2.equal(this.text, ((TextValue) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        short offset = (short) (29236 & seed | ~seed & -29237);
        int seed2 = RandomSource.nextInt2();
        short shift = (short) ((seed2 | -9784) & (~seed2 | 9783));
        // Decode the obfuscated string literal
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            // The code is measure - (offset + i) - shift, so measure 60, offset 5, i 1 and shift 2
            // give 52. i then rises by one through the carry loop.
            codes[i] = forCode.transform(forCode.measure(charCode) - (offset + i) - shift);
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));
        String text = this.text;
        int seed3 = SeedSourceD.nextInt();
        // The suffix key is a SeedSourceD seed XORed with a fixed constant. The prefix, the text
        // and the suffix go to androidx.activity.b_2.n to build the returned string.
        return androidx.activity.b_2.n(builder, text, CheckUtils.decodeString("", (short) ((seed3 | -7630) & (~seed3 | 7629))));
    }
}

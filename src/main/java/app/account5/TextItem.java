/*
 * Wraps one string, passed through Objects2.checkNotNull at construction, and bases equality and
 * hashing on that string. toString decodes two literals with inline CharCursor loops. It puts the
 * first in a StringBuilder ahead of the text and passes the builder, the text and the second
 * literal to b_2.n.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextItem extends ValueBase {
    public final String text;

    public TextItem(String text) {
        Objects2.checkNotNull(text, ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffccf5)));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) other;
        return Objects2.equalsSafe(this.text, textItem.text);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int iNextInt = RandomSource.nextInt2();
        // (x | c) & (~x | ~c) is x XOR c, cut to 16 bits.
        short s = (short) ((iNextInt | 0xffffa648) & (~iNextInt | ~-22968));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            // Starts from index XOR s, and the carry loop then adds the measured value; with s = 6
            // at index 3 and measure 10 the result is 5 + 10 = 15.
            int i2 = ~i & s | ~s & i;
            while (iMeasure != 0) {
                int i3 = i2 ^ iMeasure;
                iMeasure = (i2 & iMeasure) << 1;
                i2 = i3;
            }
            iArr[i] = charCodecForCode.transform(i2);
            // Advances i by one only after slot i is written, and the final i becomes the string
            // length.
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        String text = this.text;
        short s2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffb216);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i6 = 0;
        while (charCursor2.hasNext()) {
            int iNextChar2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(iNextChar2);
            // The key here is s2 + index, added to the measured value.
            iArr2[i6] = charCodecForCode2.transform(s2 + i6 + charCodecForCode2.measure(iNextChar2));
            int i7 = 1;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
        }
        return androidx.activity.b_2.n(sb, text, new String(iArr2, 0, i6));
    }
}

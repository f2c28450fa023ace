/*
 * Token is an Event2 that holds one String. Its constructor builds a message one character at a
 * time and checks the argument for null before storing it.
 */
package app.invest;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;

import app.util3.Objects2;

public final class Token extends Event2 {

    /**
     * This string is the only state of the token.
     */
    public final String text;

    public Token(String str) {
        // Both keys are 16-bit complements of SlotStore seeds, each XORed with a different
        // constant.
        short intHashSeed = (short) (~(SlotStore.getIntHashSeed() ^ 0x6c63));
        short intHashSeed2 = (short) (~(SlotStore.getIntHashSeed() ^ 0x2d3a));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = intHashSeed + i;
            // Each code is the first key plus the position, plus the measured value, plus the
            // second key.
            iArr[i] = forCode.transform(i2 + measure + intHashSeed2);
            i = (i & 1) + (i | 1);
        }
        // The null check runs before text is assigned, and it uses the string decoded just above
        // as its message.
        Objects2.checkParameterNotNull(str, new String(iArr, 0, i));
        this.text = str;
    }
}

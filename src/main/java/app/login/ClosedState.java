/*
 * Singleton login state with no fields: equality is by type alone, the hash is a fixed constant,
 * and toString assembles its text one code at a time from a CharCursor, using keys built from
 * PcgRandom values.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public final class ClosedState extends Objects2 {
    public static final ClosedState INSTANCE = new ClosedState();

    public String toString() {
        int i = PcgRandom.getInt();
        // Keeps the bits where the PcgRandom value agrees with a fixed mask (a bitwise XNOR) and
        // cuts the result to 16 bits; the second key below is built the same way.
        short s = (short) (~-4330 & i | ~i & ~0x10e9);
        int i3 = PcgRandom.getInt();
        short iInt = (short) (~-22322 & i3 | ~i3 & ~0x5731);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int iMeasure = codec.measure(iNextChar);
            int sum = s;
            int carry = i2;
            // Ripple-carry addition, so sum ends as s plus the index, wrapping on overflow; each
            // output code is the measured char minus that sum plus iInt.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            iArr[i2] = codec.transform(iMeasure - sum + iInt);
            int step = 1;
            // Adds one to the index the same way; the index also counts the codes written and sets
            // the returned string's length.
            while (step != 0) {
                int next = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = next;
            }
        }
        return new String(iArr, 0, i2);
    }

    public int hashCode() {
        return -223063187;
    }

    /**
     * Any ClosedState equals any other, which keeps equality consistent with the constant hash.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClosedState;
    }
}

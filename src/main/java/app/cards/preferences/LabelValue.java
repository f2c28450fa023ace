/*
 * ValueBase wrapping one Event2 label, compared and hashed by that label alone. Its text form is a
 * decoded prefix, the label and a decoded suffix.
 */
package app.cards.preferences;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.text2.Event2;
import app.util3.Objects2;

public final class LabelValue extends ValueBase {
    public final Event2 label;

    public LabelValue(Event2 event2) {
        this.label = event2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelValue)) {
            return false;
        }
        LabelValue labelValue = (LabelValue) obj;
        return Objects2.equal(this.label, labelValue.label);
    }

    @Override
    public final int hashCode() {
        // A null label throws NullPointerException here.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        int iNextInt = MersenneRandom.nextInt();
        short s = (short) (~-21305 & iNextInt | ~iNextInt & ~0x5338);
        // decode the obfuscated prefix
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int value = charCodecForCode.codeOf(next);
            // doubled is 2s, and the identity (a & b) + (a | b) = a + b makes sum 3s before i is
            // added; with s = 10, the code at i = 2 loses 32.
            int doubled = s + s;
            int sum = (doubled & s) + (doubled | s);
            int carry = i;
            while (carry != 0) {
                int bits = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = bits;
            }
            iArr[i] = charCodecForCode.transform(value - sum);
            // (i & 1) + (i | 1) is i + 1.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(str).append(this.label);
        short iNextInt2 = (short) (RandomSource.nextInt2() ^ 0xffffff5a);
        // decode the obfuscated suffix
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(next2);
            // Each suffix code loses i5 XOR the key; i5 counts the codes and sets the String
            // length.
            iArr2[i5] = charCodecForCode2.transform(charCodecForCode2.codeOf(next2) - (~i5 & iNextInt2 | ~iNextInt2 & i5));
            int step = 1;
            while (step != 0) {
                int bits = i5 ^ step;
                step = (i5 & step) << 1;
                i5 = bits;
            }
        }
        return sb.append(new String(iArr2, 0, i5)).toString();
    }
}

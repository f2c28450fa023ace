/*
 * Singleton idle login state: all IdleState objects are equal and the hash is a fixed constant.
 * toString builds its text from a MersenneRandom key, a ShortTable entry chosen cyclically by
 * index, and each measured char.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class IdleState extends Objects2 {
    public static final IdleState INSTANCE = new IdleState();

    public String toString() {
        short s = (short) (MersenneRandom.nextInt() ^ 0xffff85aa);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int iMeasure = codec.measure(iNextChar);
            short mask = ShortTable.codePoints[i % ShortTable.codePoints.length];
            // bitwise addition: sum = s + s + i
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = i;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Code = (2*s + i) XOR the table entry, plus the measured char; with sum 13 and entry
            // 6 that is 11 plus the char.
            iArr[i] = codec.transform((~sum & mask | ~mask & sum) + iMeasure);
            int step = 1;
            // Increments the index, which also counts the codes written and sets the length of the
            // returned string.
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        return new String(iArr, 0, i);
    }

    public int hashCode() {
        return -1130999670;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdleState;
    }
}

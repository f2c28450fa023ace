/*
 * Login state carrying one error value, a ContentWrapper stored under the ComposableFactory type.
 * Equality delegates to Objects2.areEqual on that value, and the hash comes from the wrapper's
 * content. toString puts one decoded piece before the error and follows it with text built
 * character by character.
 */
package app.login;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ErrorState2 extends LoginState {
    public final ComposableFactory error;

    public ErrorState2(ContentWrapper contentWrapper) {
        this.error = contentWrapper;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState2)) {
            return false;
        }
        return Objects2.areEqual(this.error, ((ErrorState2) obj).error);
    }

    public int hashCode() {
        ComposableFactory composableFactory = this.error;
        // A null error hashes to 0; otherwise the cast holds because the only constructor takes a
        // ContentWrapper and the field is final.
        if (composableFactory == null) {
            return 0;
        }
        return ((ContentWrapper) composableFactory).content.hashCode();
    }

    public String toString() {
        int seed;
        int seed2;
        // Both keys XOR a SlotStore seed with a fixed mask; the first uses the (a | K) & (~a | ~K)
        // form, which equals a XOR K.
        StringBuilder sbSb = new StringBuilder(ByteOps.decodeChars("", (short) (((seed = SlotStore.getIntHashSeed()) | 0xffff8eae) & (~seed | ~-29010)), (short) (~-11588 & (seed2 = SlotStore.getIntHashSeed()) | ~seed2 & ~0x2d43))).append(this.error);
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffffca51);
        int intHashSeed2 = SlotStore.getIntHashSeed();
        short s = (short) (~-22424 & intHashSeed2 | ~intHashSeed2 & ~0x5797);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codeFor(iNextChar);
            int iMeasure = codec.measure(iNextChar);
            short s2 = ShortTable.codePoints[i % ShortTable.codePoints.length];
            // sum becomes twice the first key plus index times the second key, with the addition
            // done by the carry loop.
            int sum = intHashSeed + intHashSeed;
            int carry = i * s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // This is sum XOR the table entry picked by index modulo table length, so the entries
            // repeat in a cycle; the measured char is added next.
            int mixed = ~sum & s2 | ~s2 & sum;
            iArr[i] = codec.transform((mixed & iMeasure) + (mixed | iMeasure));
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        return sbSb.append(new String(iArr, 0, i)).toString();
    }
}

/*
 * Empty is a field-less Header value whose single shared INSTANCE is equal to every other Empty
 * and hashes to a fixed constant. Its toString builds text character by character: each character
 * is passed through CharCodec.forCode, shifted by an offset that depends on a seed and on the
 * position, and then collected into a String.
 */
package app.invest;

import app.model.Header;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;

public final class Empty extends Header {

    /**
     * Empty has no state, so this one shared instance can serve every use.
     */
    public static final Empty INSTANCE = new Empty();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Empty)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 976772534;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // The pattern (a | K) & (~a | ~K) equals a ^ K, and -27036 is the same bits as 0xffff9664,
        // so s is the seed XORed with that constant and truncated to 16 bits.
        short s = (short) ((seed | 0xffff9664) & (~seed | ~-27036));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = s;
            int i3 = s;
            // This loop adds without the + operator: the XOR holds the partial sum and the shifted
            // AND holds the carry, so it ends with i2 equal to s + s.
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // (i2 & i) + (i2 | i) equals i2 + i, so each measured code is reduced by 2s plus its
            // position.
            iArr[i] = forCode.transform(measure - ((i2 & i) + (i2 | i)));
            // (i & 1) + (i | 1) equals i + 1; for example, i = 3 gives 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }
}

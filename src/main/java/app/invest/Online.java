/*
 * Online is a stateless Event2 singleton that is equal to any Online and has a constant hash. Its
 * toString decodes each character by combining a cycling ShortTable entry with an offset that
 * grows linearly with the position.
 */
package app.invest;

import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class Online extends Event2 {

    /**
     * The class has no state, so this single instance stands for every Online.
     */
    public static final Online INSTANCE = new Online();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Online)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1278399289;
    }

    @Override
    public final String toString() {
        // The two keys come from two separate SeedProvider calls; seed is the constant part and
        // seedInt is the step applied per position.
        short seed = (short) (SeedProvider.getSeedInt() ^ 0x2909);
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 0x460d);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short s = ShortTable.table[i % ShortTable.table.length];
            // The offset grows linearly with position; for example, at i = 2 it is 2·seedInt +
            // seed.
            int i2 = i * seedInt + seed;
            // ((~i2 & s) | (~s & i2)) equals i2 ^ s, and that value is subtracted from the
            // measured code.
            iArr[i] = forCode.transform(measure - (((i2 ^ -1) & s) | ((s ^ -1) & i2)));
            i++;
        }
        return new String(iArr, 0, i);
    }
}

/*
 * Wraps one Boolean that may be null, for use as a Valued. Two holders are compared and hashed by
 * that Boolean alone, and a null flag hashes to 0. toString places the flag between two strings,
 * each built one character at a time with keys taken from SeedProvider and RandomSource.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class FlagHolder2 implements Valued {
    /**
     * Null is allowed; hashCode checks for it, and equals hands it to Objects2.equalTo.
     */
    public final Boolean flag;

    public FlagHolder2(Boolean bool) {
        this.flag = bool;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagHolder2)) {
            return false;
        }
        return Objects2.equalTo(this.flag, ((FlagHolder2) obj).flag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean bool = this.flag;
        if (bool == null) {
            // A null flag hashes to 0, so every holder with a null flag gets the same hash.
            return 0;
        }
        return bool.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // -10554's complement is 10554, that is 0x293a, so this is seed ^ 0x293a cut to 16 bits.
        short nextValue = (short) ((seed | 0x293a) & (~seed | ~10554));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // (v & v) + (v | v) is 2v, and the carry loop then adds i2, so each character loses 2
            // * nextValue + i2.
            int sum = (nextValue & nextValue) + (nextValue | nextValue);
            int carry = i2;
            // addition carried out with xor and shifted carries
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr[i2] = codec.transform(measure - sum);
            // Adds one to i2 with the carry loop, as in the inner addition.
            int step = 1;
            while (step != 0) {
                int next = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = next;
            }
        }
        String str = new String(iArr, 0, i2);
        StringBuilder append = new StringBuilder(str).append(this.flag);
        int seed2 = RandomSource.nextInt2();
        // ~-7647 is 0x1dde, so the key is the complement of seed2 ^ 0x1dde, kept to 16 bits.
        short nextInt2 = (short) (~-7647 & seed2 | ~seed2 & ~0x1dde);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i6 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            // Since + binds tighter than ^, the value subtracted is the table entry xor (nextInt2
            // + i6).
            iArr2[i6] = codec2.transform(codec2.measure(nextChar2) - (ShortTable.table[i6 % ShortTable.table.length] ^ (nextInt2 & i6) + (nextInt2 | i6)));
            i6 = (i6 & 1) + (i6 | 1);
        }
        return append.append(new String(iArr2, 0, i6)).toString();
    }
}

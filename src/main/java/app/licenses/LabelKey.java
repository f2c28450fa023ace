/*
 * Wraps a single label string, which the constructor checks with Objects2.checkArgs before storing
 * it. Equality and hashing go by that label alone. toString places the label between two decoded
 * pieces built from fresh random keys.
 */
package app.licenses;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class LabelKey extends AccountScreensKt {
    public final String label;

    public LabelKey(String str) {
        super();
        // offset and shift are SeedProvider seeds XORed with fixed constants; they only shape the
        // text passed to checkArgs.
        int seed = SeedProvider.getSeedInt();
        short offset = (short) ((seed | 3669) & (~seed | -3670));
        int seed2 = SeedProvider.getSeedInt();
        short shift = (short) ((seed2 | 29365) & (~seed2 | -29366));
        // Decode the obfuscated string literal
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            // The carry loop makes sum = offset + i, and the code is sum + measure - shift, so
            // offset 4, i 2, measure 50 and shift 1 give 55.
            int sum = offset;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = forCode.transform((sum & measure) + (sum | measure) - shift);
            i++;
        }
        // The check runs before the field is set, so if checkArgs throws, no LabelKey is created.
        Objects2.checkArgs(str, new String(codes, 0, i));
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelKey)) {
            return false;
        }
        if (!Objects2.equal(this.label, ((LabelKey) obj).label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label is dereferenced directly, so hashCode throws NullPointerException when label is
        // null.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.nextInt() ^ -27395);
        int seed = RandomSource2.nextInt();
        short step = (short) (9872 & seed | ~seed & -9873);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int charCode = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            int measure = forCode.measure(charCode);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            // mask is 2*key + i*step. The code is (table entry XOR mask) + measure, with the table
            // entry at i modulo the table length.
            int doubled = key + key;
            int scaled = i * step;
            int mask = (doubled & scaled) + (doubled | scaled);
            codes[i] = forCode.transform(((tableValue | mask) & (~tableValue | ~mask)) + measure);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));
        String label = this.label;
        int seed2 = RandomSource.nextInt2();
        short shift = (short) (17427 & seed2 | ~seed2 & -17428);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int charCode = suffixCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(charCode);
            // Each suffix code is measure - (shift + j). j then rises by one through the carry
            // loop and ends as the number of codes filled.
            suffixCodes[j] = forCode.transform(forCode.measure(charCode) - ((shift & j) + (shift | j)));
            int carry = 1;
            while (carry != 0) {
                int partial = j ^ carry;
                carry = (j & carry) << 1;
                j = partial;
            }
        }
        // The prefix builder, the label and the suffix go to androidx.activity.b_2.n, which forms
        // the returned string.
        return androidx.activity.b_2.n(builder, label, new String(suffixCodes, 0, j));
    }
}

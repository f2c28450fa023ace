/*
 * Wraps one boolean as an immutable value whose equality and hash follow the flag, with a text
 * form built from a generated prefix, the flag and a second generated string.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class FlagValue extends BalanceHeader {

    public final boolean enabled;

    public FlagValue(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagValue)) {
            return false;
        }
        return this.enabled == ((FlagValue) obj).enabled;
    }

    @Override
    public final int hashCode() {
        int enabled = this.enabled ? 1 : 0;
        // Gives 1 for true and 0 for false, so the two possible values have different hashes.
        return enabled != 0 ? 1 : enabled;
    }

    @Override
    public final String toString() {
        short s = (short) (SeedProvider.getSeedInt() ^ 0x7e15);
        String str = "";
        int[] iArr = new int[str.length()];
        CharCursor cursor = new CharCursor(str);
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // The shift for each char is (s + i) XOR the table entry at i modulo the table length,
            // so the table entries repeat every table-length chars.
            short tableKey = ShortTable.values[i % ShortTable.values.length];
            int key = s + i;
            iArr[i] = codec.transform(measure - (~key & tableKey | ~tableKey & key));
            i++;
        }
        String prefix = new String(iArr, 0, i);
        // The prefix builder, the flag and a string from SignatureUtils.decodeTwoKeys are passed
        // to o, which produces the result.
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(prefix), this.enabled, SignatureUtils.decodeTwoKeys("", (short) (RandomSource2.nextInt() ^ 0xffffd41b), (short) (RandomSource2.nextInt() ^ 0xfffff1e8)));
    }
}

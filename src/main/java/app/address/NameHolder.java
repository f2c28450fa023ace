/*
 * Wraps one string value, with equality and hashing based on it. toString formats the value
 * between a prefix from PairDecoder and a suffix rebuilt from a seed.
 */
package app.address;

import androidx.activity.b_2;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyProvider;
import strings.PairDecoder;
import app.reflect2.SeedProvider;

public final class NameHolder extends BaseWrapper {
    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NameHolder)) return false;
        if (!Objects2.equal(value, ((NameHolder) other).value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null value throws NullPointerException here.
        return value.hashCode();
    }

    @Override
    public String toString() {
        int i = SeedProvider.nextSeed();
        // Same mask pattern as the other seeds: (i | K) & ~(i & K) equals i XOR K, truncated to a
        // short.
        short s2 = (short) ((i | -26226) & (~(i & -26226)));
        int i2 = SeedProvider.nextSeed();
        short s3 = (short) ((i2 | -5782) & (~(i2 & -5782)));
        StringBuilder sb = new StringBuilder(PairDecoder.decodeString("", s2, s3));
        String str = this.value;
        int i3 = KeyProvider.getSeedInt();
        short s4 = (short) ((i3 | 27962) & (~(i3 & 27962)));
        // rebuilds an encoded string one character at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i4 = 0;
        while (cursor.hasNext()) {
            int i5 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i5);
            int i6 = codec.measure(i5);
            int i7 = s4 + s4;
            // (x & y) + (x | y) equals x + y, so the code is the measured value minus (2*s4 + i4).
            // For example, s4=3 and i4=1 subtract 7.
            codes[i4] = codec.transform(i6 - ((i7 & i4) + (i7 | i4)));
            // (i4 & 1) + (i4 | 1) is i4 + 1; for i4=2 it gives 0 + 3 = 3.
            i4 = (i4 & 1) + (i4 | 1);
        }
        return b_2.n(sb, str, new String(codes, 0, i4));
    }
}

/*
 * Wraps one string, with equality and hashing based on it. toString places the text between a
 * prefix rebuilt from a seed and the key table, and a suffix from TextDecoder.decodeWith.
 */
package app.address;

import androidx.activity.b_2;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyTable;
import app.reflect2.SeedProvider;
import strings.SeedSource;
import strings.TextDecoder;

public final class TextHolder extends BaseWrapper {

    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextHolder)) return false;
        if (!Objects2.equal(text, ((TextHolder) other).text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        // The seed is XORed with a constant and cut to 16 bits; it is the base of the per-position
        // offset.
        short s = (short) (SeedProvider.nextSeed() ^ 40432);

        // rebuilds an encoded string one character at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            int i3 = codec.measure(i2);
            short c = KeyTable.table[i % KeyTable.table.length];
            // (s & i) + (s | i) is s + i. The code subtracts that sum XORed with the table entry
            // at i modulo the table length.
            int i4 = (s & i) + (s | i);
            codes[i] = codec.transform(i3 - ((c | i4) & ((~c) | (~i4))));
            // This advances i by one: (i & 1) + (i | 1), so i=3 gives 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        String str = new String(codes, 0, i);

        StringBuilder sb = new StringBuilder(str);
        String text = this.text;

        int i9 = SeedSource.nextSeed();
        short key1 = (short) ((i9 | -26323) & (~(i9 & -26323)));
        int i10 = SeedSource.nextSeed();
        short key2 = (short) ((i10 | -8205) & (~(i10 & -8205)));
        String str2 = TextDecoder.decodeWith("", key1, key2);
        return b_2.n(sb, text, str2);
    }

}

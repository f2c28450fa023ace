/*
 * Label is a value that holds one string, and its equality and hash depend only on that string.
 * toString derives two short keys from seed values and decodes a prefix one code point at a time.
 * It then passes the builder, the text and a decoded suffix to a helper and returns that helper's
 * result.
 */
package app.session9;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label other = (Label) obj;
        if (!Objects2.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences text, so it needs a non-null text even though the constructor does not
        // check for one.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // The mix ~K & seed | ~seed & K equals seed XOR K, so key is the low 16 bits of seed XOR
        // 0x5e46; step at the next line is built the same way.
        short key = (short) (~24134 & seed | ~seed & 0x5e46);
        int seed1 = SeedProvider.getSeedInt();
        short step = (short) (~32115 & seed1 | ~seed1 & 0x7d73);
        // decodes the prefix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Each output code is the input code plus the table mask XORed with 2*key +
            // index*step; at index 0 the added amount is mask ^ (2*key).
            codes[index] = codec.charOf((mask ^ (key + key + index * step)) + code);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        int seed2 = PcgRandom.getInt();
        return androidx.activity.b_2.n(sb, this.text, AppBootstrap.decodeShiftedString("", (short) ((seed2 | 0xffffa256) & (~seed2 | ~-23978))));
    }
}

/*
 * Holds a title string compared through Objects2.valuesEqual. toString builds a prefix via
 * FileUtils2 and derives a suffix from a SlotStore key mixed with ShortTable entries. It then
 * passes the builder, the text and the suffix to b_2.n and returns its result.
 */
package app.card;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import androidx.activity.b_2;

public final class CardTitle {
    public final String text;

    public CardTitle(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardTitle)) { return false; }
        CardTitle cast_other = (CardTitle) other;
        return (Objects2.valuesEqual(this.text, cast_other.text));
    }

    @Override
    public final int hashCode() {
        // A null text throws NullPointerException here, so hashing needs non-null text.
        return ((this.text.hashCode()));
    }

    @Override
    public final String toString() {
        int prefixSeed = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) is s ^ c, so the key is prefixSeed ^ 0x28ce, cut to 16 bits.
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) ((prefixSeed | 0x28ce) & (~prefixSeed | ~10446))));
        String text = this.text;
        // The suffix is decoded from its encoded form at run time.
        int suffixSeed = SlotStore.getIntHashSeed();
        // Equals ~(suffixSeed ^ 0x1cbc) in 16 bits, the XNOR form of the same masking.
        short suffixKey = (short) ((suffixSeed | 0xffffe343) & (~suffixSeed | ~-7357));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short tableValue = ShortTable.table[length % ShortTable.table.length];
            // The mask is the table entry XOR (2*suffixKey + index), and the modulo above reuses
            // table entries once the index passes the table length. For example, entry 1 with key
            // 2 at index 0 adds 1^4 = 5 to the value.
            int mask = tableValue ^ (suffixKey + suffixKey + length);
            codes[length] = codec.intToChar(mask + codec.charToInt(ch));
            length++;
        }
        return b_2.n(builder, text, new String(codes, 0, length));
    }

}

/*
 * Immutable ValueBase event wrapping one non-null string; equality and hashing depend on that
 * string alone. The constructor derives its null-check message from a seeded key, and toString
 * places the text between two decoded fragments.
 */
package app.billing.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SplitKeyDecoder;
import app.util3.Objects2;

public final class StringWrapper extends ValueBase {
    public final String text;

    public StringWrapper(String text) {
        int seed = MersenneRandom.nextHashSeed();
        // Keeps a 1 wherever the seed and the constant have the same bit, which is the complement
        // of their XOR.
        short key = (short) (~-4679 & seed | ~seed & ~0x1246);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Precedence makes this the table entry XOR (key + i), with the table index wrapping
            // modulo its length.
            chars[i] = codec.encode(codec.decode(code) - (ShortTable.VALUES[i % ShortTable.VALUES.length] ^ (key & i) + (key | i)));
            // carry-propagating increment of the index
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        // A null text throws here, before the superclass constructor runs.
        Objects2.checkNotNull(text, new String(chars, 0, i));
        super();
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringWrapper)) {
            return false;
        }
        StringWrapper stringWrapper = (StringWrapper) other;
        if (!Objects2.areEqual(this.text, stringWrapper.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only text; the constructor guarantees text is
        // non-null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int prefixSeed;
        int prefixMask;
        StringBuilder builder = new StringBuilder(SplitKeyDecoder.decode("",
                (short) (((prefixSeed = SeedSourceF.nextHashSeed()) | 0xfffffccb) & (~prefixSeed | ~-821)),
                (short) (~-1655 & (prefixMask = SeedSourceF.nextHashSeed()) | ~prefixMask & ~0x676)));
        String text = this.text;
        int suffixSeed = RandomSource2.nextHashSeed();
        int suffixMask = RandomSource2.nextHashSeed();
        // The prefix is in the builder; the text and the decoded suffix go with it into the final
        // call.
        return androidx.activity.b_2.n(builder, text,
                MaskDecoder.decode("", (short) ((suffixSeed | 0xffffb965) & (~suffixSeed | ~-18075)),
                (short) ((suffixMask | 0xfffff961) & (~suffixMask | ~-1695))));
    }
}

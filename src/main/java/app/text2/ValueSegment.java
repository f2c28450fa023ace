/*
 * An Event2 whose text is checked with Objects2.checkNotNullParameter on construction and is then
 * the only input to equals and hashCode. toString builds a decoded prefix, appends the text and a
 * decoded suffix through androidx.activity.b_2.n, and returns the result.
 */
package app.text2;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ArchiveUtils;

import app.util3.Objects2;

public final class ValueSegment extends app.text2.Event2 {
    public final String text;

    public ValueSegment(String text) {
        super();
        int seed = SeedSourceD.seed();
        int seed1 = SeedSourceD.seed();
        // Both decode keys come from separate SeedSourceD.seed() calls, each mixed with a fixed
        // mask and cut to 16 bits.
        Objects2.checkNotNullParameter(text,
                ArchiveUtils.decode("", (short) ((seed | 0xffffe95b) & (~seed | ~-5797)),
                (short) (~-12075 & seed1 | ~seed1 & ~0x2f2a)));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueSegment)) {
            return false;
        }
        ValueSegment segment = (ValueSegment) other;
        if (!Objects2.areEqual(text, segment.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the obfuscated prefix
        int seed = RandomSource.seed();
        short key = (short) ((seed | 0xffffea98) & (~seed | ~-5480));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charCode = codec.toCode(ch);
            // The carry loop adds key to shift by bitwise addition. Each prefix char is therefore
            // lowered by 2*key plus its index.
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[length] = codec.fromCode(charCode - (shift + length));
            // This is an increment, since (x & 1) + (x | 1) is x + 1.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix);
        String text = this.text;
        short key1 = (short) (SlotStore.seed() ^ 0xffffa00b);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Because of precedence, this subtracts table[i % size] ^ (key1 + i) from the char
            // code. The modulo restarts the table once i passes its size.
            chars1[length1] = codec.fromCode(codec.toCode(ch) - (ShortTable.table[length1 % ShortTable.table.length] ^ key1 + length1));
            length1 = (length1 & 1) + (length1 | 1);
        }
        // The prefix builder, the text and the decoded suffix are combined by
        // androidx.activity.b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder, text, new String(chars1, 0, length1));
    }
}

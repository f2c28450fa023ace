/*
 * Wraps one AccountRef as a StateContent value; equality and hash depend only on it, and a null
 * reference hashes to 0. toString builds a prefix by shifting each character up by key plus index
 * and down by a second seed-derived offset. It then passes the builder, the reference and a
 * decoded suffix to StringTables.finish to produce the text.
 */
package app.flow13;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ValueHolder extends StateContent {
    public final AccountRef title;

    public ValueHolder(AccountRef title) {
        super();
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueHolder)) return false;
        ValueHolder that = (ValueHolder) other;
        if (!Objects2.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef t = this.title;
        return t == null ? 0 : t.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource.seed() ^ 0xfffffb58);
        int seed = RandomSource.seed();
        // ~-29258 is 0x7249, so offset equals ~(seed ^ 0x7249) cut to 16 bits.
        short offset = (short) (~-29258 & seed | ~seed & ~0x7249);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // sum = key + index, added bit by bit
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & value) + (sum | value) equals sum + value, so each character rises by key
            // plus index and then falls by offset.
            chars[index] = codec.toChar((sum & value) + (sum | value) - offset);
            // By the same identity this is index + 1; for example, index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        AccountRef title = this.title;
        int seed1 = SeedProvider.seed();
        int seed2 = SeedProvider.seed();
        // Since 28993 is 0x7141 and 28957 is 0x711d, the two suffix keys work out to seed1 ^
        // 0x7141 and seed2 ^ 0x711d, cut to 16 bits.
        return StringTables.finish(builder, title,
                ByteStreams.decode("", (short) ((seed1 | 0x7141) & (~seed1 | ~28993)),
                        (short) ((seed2 | 0x711d) & (~seed2 | ~28957))));
    }
}

/*
 * A row carrying a title string decoded when the row is constructed, with equality and hash
 * following that title. toString decodes a prefix one character at a time, then passes the
 * builder, the title and a second decoded string to b_2.n.
 */
package app.tracking2;

import androidx.activity.b_2;
import checks.ObjectChecks;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

public final class TitleRow extends RowItem {

    /**
     * Initialized in the declaration, so each instance decodes its own title during construction.
     */
    public final String title = ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x4556));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleRow)) {
            return false;
        }
        return ObjectChecks.equal(this.title, ((TitleRow) other).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        int nextInt = SeedSourceD.nextInt();
        // Since ~-8895 is 0x22be, key is the complement of nextInt XOR 0x22be, cut to 16 bits.
        short key = (short) (~-8895 & nextInt | ~nextInt & ~0x22be);
        // Decodes the prefix character by character.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            // Adds key XOR i to each code; key 4 at index 1 adds 5.
            codes[i] = charCodec.transform(((key | i) & (~key | ~i)) + charCodec.codeOf(nextChar));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix);
        String title = this.title;
        int seedInt = SeedProvider.getSeedInt();
        // This mask is a plain XOR of seedInt with 0x2a96, because ~10902 and 0x2a96 are
        // complements.
        return b_2.n(sb, title, ByteStreams.decodeString("", (short) (~10902 & seedInt | ~seedInt & 0x2a96)));
    }
}

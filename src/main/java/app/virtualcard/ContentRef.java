/*
 * A ConfirmationResult variant that carries a Base source and compares, hashes and prints by that
 * value alone. toString places the source between a prefix decoded here and a suffix from
 * AppBootstrap.decode.
 */
package app.virtualcard;

import app.remote.Base;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ContentRef extends ConfirmationResult {
    public final Base source;

    public ContentRef(Base source) {
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRef)) {
            return false;
        }
        return Objects2.areEqual(this.source, ((ContentRef) obj).source);
    }

    public final int hashCode() {
        // Calls source.hashCode() directly, so hashing needs a non-null source even though the
        // constructor accepts any.
        return this.source.hashCode();
    }

    public final String toString() {
        // decode the prefix text
        short base = (short) (RandomSource2.nextInt() ^ -2472);
        short step = (short) (RandomSource2.nextInt() ^ -23634);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each position's key is the table entry at i modulo its length XORed with twice base
            // plus i times step, then added to the input code.
            int mask = ShortTable.values[i % ShortTable.values.length] ^ (base + base + i * step);
            codes[i] = codec.charOf(mask + code);
            i++;
        }
        return new StringBuilder(new String(codes, 0, i)).append(this.source).append(AppBootstrap.decode("", (short) (SeedSourceF.seed() ^ -22765))).toString();
    }
}

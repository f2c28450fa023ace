/*
 * Holds three strings, each compared and hashed in the order prefix, middle, suffix, with a null
 * field adding 0. Its text is a masked opening string decoded in place, then prefix, a separator,
 * middle and another separator; b_2.n is then given the builder, suffix and a final decoded
 * string, and its result is returned.
 */
package app.model46;

import androidx.activity.b_2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextTriple {
    
    public final String prefix;

    public final String middle;

    public final String suffix;

    public TextTriple(final String prefix, final String middle, final String suffix) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextTriple)) return false;
        final TextTriple other = (TextTriple) obj;
        if (!Objects2.areEqual(this.prefix, other.prefix)) return false;
        if (!Objects2.areEqual(this.middle, other.middle)) return false;
        if (!Objects2.areEqual(this.suffix, other.suffix)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Equivalent to 961 times the prefix hash plus 31 times the middle hash plus the suffix
        // hash, wrapping on int overflow.
        result = 31
                * result
                + ((prefix == null) ? 0 : prefix.hashCode());
        result = 31
                * result
                + ((middle == null) ? 0 : middle.hashCode());
        result = 31
                * result
                + ((suffix == null) ? 0 : suffix.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        final short key = (short) (SlotStore.seed() ^ -14027);
        // Both key and step are read from SlotStore's seed, each XORed with its own constant and
        // cut to 16 bits.
        final short step = (short) (SlotStore.seed() ^ 0xffff8c0b);
        // Decode the opening text one code point at a time.
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            final int value = codec.toValue(codePoint);
            final short mask = ShortTable.values[length % ShortTable.values.length];
            // The index is scaled by step before the XOR; with mask 1, key 2, step 3 and index 2,
            // the amount added is 1^(4+6) = 11.
            codePoints[length] = codec.fromValue((mask ^ (key + key + length * step)) + value);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, length));
        sb.append(prefix);
        sb.append(AppBootstrap.decode("", (short) (MersenneRandom.seed() ^ -29064)));
        sb.append(middle);
        // The pair decoder gets two keys from SeedProvider's seed, each XORed with its own
        // constant.
        sb.append(ByteCodec.decodePair("", (short) (SeedProvider.seed() ^ 0xdf6),
                (short) (SeedProvider.seed() ^ 14475)));
        return b_2.n(sb, suffix, CheckUtils.decode("", (short) (SeedSourceF.seed() ^ 0xffffd7ba)));
    }
}

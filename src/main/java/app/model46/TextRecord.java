/*
 * Groups three strings with value equality, hashing and text, where the hash folds prefix, middle
 * and suffix in that order. The text starts with a masked opening string decoded in place, then
 * prefix and middle between decoded separators; suffix and a final decoded string go to b_2.n,
 * whose result is returned.
 */
package app.model46;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import codec.StringDecoder;
import app.util3.Objects2;

public final class TextRecord {
    
    public final String prefix;

    public final String middle;

    public final String suffix;

    public TextRecord(final String prefix, final String middle, final String suffix) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextRecord)) return false;
        final TextRecord other = (TextRecord) obj;
        if (!Objects2.areEqual(this.prefix, other.prefix)) return false;
        if (!Objects2.areEqual(this.middle, other.middle)) return false;
        if (!Objects2.areEqual(this.suffix, other.suffix)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The field order weights prefix by 31*31, middle by 31 and suffix by 1, with int overflow
        // wrapping the sum.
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
        final short key = (short) (SlotStore.seed() ^ 0xffffb65c);
        // Decode the opening text one code point at a time.
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            final int value = codec.toValue(codePoint);
            // The mask cycles through ShortTable.values, so its entry repeats every values.length
            // code points.
            final short mask = ShortTable.values[length % ShortTable.values.length];
            // The key is added twice before the index; for example, mask 2, key 3 and index 1 give
            // 2^7 = 5 added to the value.
            codePoints[length] = codec.fromValue((mask ^ (key + key + length)) + value);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, length));
        sb.append(prefix);
        sb.append(PairDecoder.decodePair("", (short) (SlotStore.seed() ^ 0xffffdfb0),
                (short) (SlotStore.seed() ^ -13122)));
        sb.append(middle);
        sb.append(StringDecoder.decode("", (short) (RandomSource.seed() ^ -19537)));
        // The builder, suffix and the decoded closing text go to b_2.n, and its result is returned
        // unchanged as the record's text.
        return b_2.n(sb, suffix, ProbeUtil.decode("", (short) (PcgRandom.seed() ^ -11704)));
    }
}

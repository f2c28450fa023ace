/*
 * Immutable value that pairs a raw List of entries with one boolean flag. equals and hashCode
 * cover both fields. toString places the entries and the flag between label pieces that are
 * rebuilt on each call by shifting literal code points with keys drawn from SeedSourceF and
 * RandomSource2.
 */
package app.profile.contact;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class FontEntryList extends ValueBase {

    public final List entries;
    public final boolean flag;

    public FontEntryList(List entries, boolean flag) {
        this.entries = entries;
        this.flag = flag;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontEntryList)) return false;
        final FontEntryList that = (FontEntryList) o;
        if (!Objects2.equalsNullSafe(this.entries, that.entries))
            return false;
        return flag == that.flag;
    }

    @Override public final int hashCode() {
        final List entries = this.entries;
        // Calls entries.hashCode() directly, so a null list fails here even though equals accepts
        // null through equalsNullSafe.
        int result = entries.hashCode();
        result = 31 * result + (this.flag ? 1 : 0);
        return result;
    }

    @Override public final String toString() {
        final int seed = SeedSourceF.nextValue();
        // (seed | X) & (~seed | ~X) equals seed ^ X, so s is the seed XOR the constant, cut to a
        // short.
        final short s = (short) ((seed | 0xffffe171) & (~seed | ~-7823));
        final short s2 = (short) (SeedSourceF.nextValue() ^ 0xffffdb1b);
        // Runtime string decoding with a per-index key.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // The shift grows with the index: (i * s2) ^ s is added to each code point. For
                // example, i = 1, s2 = 4 and s = 6 give 4 ^ 6 = 2.
                codes[i] = codec.fromValue((i * s2 ^ s) + codec.toValue(ch));
                i++;
        }
        final StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.entries);
        final short s3 = (short) (SeedSourceF.nextValue() ^ 0xffffcdd2);
        final int[] codes2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
                final int ch = cursor2.next();
                final CharCodec codec = CharCodec.of(ch);
                // The offset is three times s3 plus the index. With s3 = 2 the offsets run 6, 7, 8
                // as j goes 0, 1, 2.
                codes2[j] = codec.fromValue(s3 + s3 + s3 + j + codec.toValue(ch));
                j++;
        }
        final StringBuilder builder2 = builder.append(new String(codes2, 0, j)).append(this.flag);
        final int seed2 = RandomSource2.nextInt();
        // The last piece is keyed by RandomSource2 instead of SeedSourceF. It is appended after
        // the flag.
        return builder2.append(SignatureUtils.decodeString("", (short) ((seed2 | 0xffff879e) & (~seed2 | ~-30818)))).toString();
    }
}

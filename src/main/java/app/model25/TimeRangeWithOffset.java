/*
 * Holds a labelled time range with start, end, offset and length values, as an immutable Header
 * subtype. The constructor checks the label through Objects2.requireNonNull, with a decoded
 * parameter label, before storing anything. Equality compares all five fields, and hashing chains
 * the four numbers through StringTables.mixHash and adds the label hash. toString interleaves
 * decoded labels with each value, decoding two labels inline and the rest through helper classes.
 */
package app.model25;

import androidx.activity.b_2;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import base.Header;

public final class TimeRangeWithOffset extends Header {
    public final long start;
    public final long end;
    public final long offset;
    public final long length;
    public final String label;

    public TimeRangeWithOffset(String label, long start, long end, long offset, long length) {
        super();
        // The check runs before any field is assigned, and its message is decoded on every
        // construction.
        Objects2.requireNonNull(label,
                CheckUtils.decode("", (short) (SeedProvider.seed() ^ 0x48d0)));
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeRangeWithOffset)) return false;
        TimeRangeWithOffset that = (TimeRangeWithOffset) obj;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.offset != that.offset) return false;
        if (this.length != that.length) return false;
        // The label is compared last with Objects2.areEqual, after the four long comparisons.
        if (!Objects2.areEqual(this.label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The chain starts from start's hash times 31, mixes in end, offset and length in turn
        // with multiplier 31, and finally adds the label hash.
        int result = Long.hashCode(start) * 31;
        result = StringTables.mixHash(end, result, 31);
        result = StringTables.mixHash(offset, result, 31);
        result = StringTables.mixHash(length, result, 31);
        return label.hashCode() + result;
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
                (short) (RandomSource.seed() ^ 0xffffd6d0))).append(start);

        short key = (short) (PcgRandom.seed() ^ 0xffffccab);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // pos ^ key changes the added amount bitwise with position. With key 4, positions 0 to
            // 3 add 4, 5, 6 and 7.
            codes[pos] = codec.fromCode(codec.toCode(ch) + (pos ^ key));
            pos++;
        }
        builder.append(new String(codes, 0, pos)).append(end);
        builder.append(ByteStreams.decode("",
                (short) (PcgRandom.seed() ^ 0xfffff7ac))).append(offset);

        short secondKey = (short) (RandomSource.seed() ^ 0xffff8ba3);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondPos = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds twice secondKey plus the position, so consecutive characters differ by one in
            // their offset.
            secondCodes[secondPos] = codec.fromCode(codec.toCode(ch) + (secondKey + secondKey + secondPos));
            secondPos++;
        }
        builder.append(new String(secondCodes, 0, secondPos)).append(length);
        builder.append(IntegrityChecker.decodeKeyed("",
                (short) (SeedSourceD.seed() ^ 0xffffaf8e),
                (short) (SeedSourceD.seed() ^ 0xffffcf01)));
        // The builder, the label and a decoded closing label are passed to b_2.n, and its result
        // is returned.
        return b_2.n(builder, label,
                AppBootstrap.decodeKeyed("", (short) (MersenneRandom.seed() ^ 0xffffea03),
                        (short) (MersenneRandom.seed() ^ 0xffffd6a9)));
    }
}

/*
 * Holds a named time range made of start, end and duration values, as an immutable Header subtype.
 * The constructor decodes a label and uses it in a null check on the name before storing the
 * fields. Equality compares every field. Hashing chains the three numbers through
 * StringTables.mixHash and adds the name's hash, and toString alternates decoded labels with field
 * values.
 */
package app.model25;

import androidx.activity.b_2;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import base.Header;

public final class TimeRange extends Header {
    public final long start;
    public final long end;
    public final long duration;
    /**
     * Passed to Objects2.requireNonNull in the constructor before any field is set.
     */
    public final String name;

    public TimeRange(String name, long start, long end, long duration) {
        super();
        // The parameter name for the null check is stored encoded.
        short key = (short) (SeedSourceD.seed() ^ 0xffffeed8);
        short shift = (short) (SeedSourceD.seed() ^ 0xffff8b69);
        // The array gets one slot per source character, and only the pos slots filled are used
        // when the string is built.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key + pos and shift to each code, so the offset rises by one per position.
            codes[pos] = codec.fromCode((key + pos) + codec.toCode(ch) + shift);
            pos++;
        }
        // The label is decoded before the check runs, so that work is done on every construction,
        // not only when name is null.
        Objects2.requireNonNull(name, new String(codes, 0, pos));
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeRange)) return false;
        TimeRange that = (TimeRange) obj;
        // Checks run in field order and stop at the first mismatch, with the name comparison left
        // until last.
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.duration != that.duration) return false;
        if (!Objects2.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The start hash times 31 seeds the chain, end and duration are mixed in turn with
        // multiplier 31, and the name hash is added at the end.
        int result = Long.hashCode(start) * 31;
        result = StringTables.mixHash(end, result, 31);
        result = StringTables.mixHash(duration, result, 31);
        return name.hashCode() + result;
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(ProbeUtil.decode("",
                (short) (MersenneRandom.seed() ^ 0xffffa476))).append(start);
        builder.append(SignatureUtils.decode("",
                (short) (PcgRandom.seed() ^ 0xffff8989))).append(end);
        builder.append(NetProbe.decodeKeyed("",
                (short) (SeedSourceF.seed() ^ 0xffff8b56),
                (short) (SeedSourceF.seed() ^ 0xffffe872))).append(duration);

        short key = (short) (SeedProvider.seed() ^ 0x1a5d);
        short shift = (short) (SeedProvider.seed() ^ 0x22ce);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code is computed as key + pos + code - shift. Here the shift is subtracted,
            // unlike the constructor's loop, where it is added.
            codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) - shift);
            pos++;
        }
        builder.append(new String(codes, 0, pos));
        return b_2.n(builder, name,
                ByteStreams.decodeKeyed("", (short) (SeedProvider.seed() ^ 0xa88),
                        (short) (SeedProvider.seed() ^ 0x4a7)));
    }
}

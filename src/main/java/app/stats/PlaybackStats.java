/*
 * Holds one label and eleven numeric playback figures (ten longs and a float rate) as public final
 * fields, set once by the constructor. equals and hashCode cover all twelve fields in declaration
 * order. toString writes each value after its own separator string, built at call time by the
 * decoder classes or by the private per-character helpers, and finishes through
 * DataClassHelpers.appendAndBuild.
 */
package app.stats;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.MaskSource;
import codec.NameDecoder;
import codec.OffsetSource;
import codec.PrefixDecoder;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftSource;
import app.reflect2.ShortTable;
import codec.SuffixDecoder;
import codec.TextDecoder;
import codec.TokenDecoder;
import codec.ValueDecoder;

import support.DataClassHelpers;

import app.util3.Objects2;

/**
 * Immutable data class.
 */
public final class PlaybackStats {

    public final String label;
    public final long offset;
    public final long length;
    public final long start;
    public final long end;
    public final long position;
    public final long duration;
    public final long timestamp;
    public final float rate;
    public final long bitrate;
    public final long width;
    public final long total;

    /**
     * No argument is validated: a null label, a negative length or an end before start is stored
     * as given.
     */
    public PlaybackStats(String label, long offset, long length, long start, long end,
                   long position, long duration, long timestamp, float rate,
                   long bitrate, long width, long total) {
        this.label = label;
        this.offset = offset;
        this.length = length;
        this.start = start;
        this.end = end;
        this.position = position;
        this.duration = duration;
        this.timestamp = timestamp;
        this.rate = rate;
        this.bitrate = bitrate;
        this.width = width;
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackStats)) return false;
        PlaybackStats p = (PlaybackStats) o;
        // Float.compare is used for rate so that NaN equals NaN and 0.0f differs from -0.0f; ==
        // treats both cases the other way. The long fields use plain ==.
        return Objects2.areEqual(label, p.label)
                && offset == p.offset && length == p.length && start == p.start
                && end == p.end && position == p.position && duration == p.duration
                && timestamp == p.timestamp && Float.compare(rate, p.rate) == 0
                && bitrate == p.bitrate && width == p.width && total == p.total;
    }

    @Override
    public int hashCode() {
        // label.hashCode() is called without a null check, so hashing requires a non-null label
        // even though equals accepts a null one.
        int result = label.hashCode() * 31;
        // Each long is folded in through DataClassHelpers.hashLong with multiplier 31, in the same
        // order that equals compares them.
        result = DataClassHelpers.hashLong(offset, result, 31);
        result = DataClassHelpers.hashLong(length, result, 31);
        result = DataClassHelpers.hashLong(start, result, 31);
        result = DataClassHelpers.hashLong(end, result, 31);
        result = DataClassHelpers.hashLong(position, result, 31);
        result = DataClassHelpers.hashLong(duration, result, 31);
        result = DataClassHelpers.hashLong(timestamp, result, 31);
        // rate goes through hashFloat instead of hashLong because it is the only float field.
        result = DataClassHelpers.hashFloat(rate, result, 31);
        result = DataClassHelpers.hashLong(bitrate, result, 31);
        result = DataClassHelpers.hashLong(width, result, 31);
        // Long.hashCode(total) mixes the high and low halves as (int)(total ^ (total >>> 32)). It
        // is added last, without a further multiply.
        return Long.hashCode(total) + result;
    }

    @Override
    public String toString() {
        // The builder starts from the opening separator, and each later separator is appended just
        // before the field it precedes. rate is appended through StringBuilder.append(float).
        StringBuilder builder = new StringBuilder(decodeOpening(""))
                .append(label)
                .append(NameDecoder.decode("", (short) ~(MaskSource.value() ^ 0x5a49)))
                .append(offset)
                .append(TokenDecoder.decode("", (short) ~(SaltSource.value() ^ 0x6899)))
                .append(length)
                .append(TextDecoder.decode("", (short) ~(MaskSource.value() ^ 0x4036)))
                .append(start)
                .append(decodeAfterStart(""))
                .append(end)
                .append(ValueDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffaea3),
                        (short) (OffsetSource.value() ^ 0xffffce49)))
                .append(position)
                .append(decodeAfterPosition(""))
                .append(duration)
                .append(decodeAfterDuration(""))
                .append(timestamp)
                .append(decodeAfterTimestamp(""))
                .append(rate)
                .append(SuffixDecoder.decode("", (short) (KeySource.value() ^ 0xffff970c),
                        (short) (KeySource.value() ^ 0xffffe3f3)))
                .append(bitrate)
                .append(NameDecoder.decodeAlternate("", (short) (OffsetSource.value() ^ 0xffffc704)))
                .append(width)
                .append(PrefixDecoder.decode("", (short) ~(ShiftSource.value() ^ 0x42e4)));
        // The builder, total and the closing separator go to DataClassHelpers.appendAndBuild,
        // whose result is returned.
        return DataClassHelpers.appendAndBuild(builder, total, decodeClosing(""));
    }

    // Each helper decodes an obfuscated literal character by character with an index-dependent key.
    private static String decodeOpening(String s) {
        // Subtracts index XOR mask from each decoded value. With a mask of 0x10, indices 0, 1 and
        // 2 subtract 0x10, 0x11 and 0x12.
        short mask = (short) (SeedSource.value() ^ 0x5125);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.encode(codec.decode(ch) - (i ^ mask));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterStart(String s) {
        short base = (short) (ShiftSource.value() ^ 0xffffed9f);
        short step = (short) (ShiftSource.value() ^ 0xffff9a43);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Precedence groups this as (i * step) XOR base. With step 3 and base 0x20, index 2
            // subtracts 6 ^ 0x20, which is 0x26.
            codes[i] = codec.encode(codec.decode(ch) - (i * step ^ base));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterPosition(String s) {
        short base = (short) (KeySource.value() ^ 0xffffa764);
        short step = (short) (KeySource.value() ^ 0xffffb79c);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Uses the same (i * step) XOR base key as decodeAfterStart, but adds it instead of
            // subtracting it, and its constants are derived from KeySource.
            codes[i] = codec.encode((i * step ^ base) + codec.decode(ch));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterDuration(String s) {
        short shift = (short) (MaskSource.value() ^ 0xffffaba9);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds three times shift plus the index. For shift 10, index 4 adds 34.
            codes[i] = codec.encode(shift + shift + shift + i + codec.decode(ch));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterTimestamp(String s) {
        short shift = (short) (ShiftSource.value() ^ 0xffffa2c6);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The table entry, cycled by i modulo the table length, is XORed with 2 * shift + i
            // and the result is added. With shift 5 and i = 1, the entry is XORed with 11.
            codes[i] = codec.encode((ShortTable.table[i % ShortTable.table.length] ^ (shift + shift + i))
                    + codec.decode(ch));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeClosing(String s) {
        short base = (short) (SeedSource.value() ^ 0xbc);
        short offsetKey = (short) (SeedSource.value() ^ 0xa28);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracting base + i and then adding offsetKey nets to adding offsetKey - base - i.
            // With base 3 and offsetKey 10, index 0 adds 7 and index 2 adds 5.
            codes[i] = codec.encode(codec.decode(ch) - (base + i) + offsetKey);
            i++;
        }
        return new String(codes, 0, i);
    }
}

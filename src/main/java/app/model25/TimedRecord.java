/*
 * Immutable value record holding a timestamp, a source, a start and end offset, an optional limit,
 * an optional flag and a verbose switch. Equality and hashing both cover all seven fields.
 * toString builds text by appending a decoded label before each field value, and hands the builder
 * to a final call that produces the returned string.
 */
package app.model25;

import app.core3.AbstractRecord;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class TimedRecord extends AbstractRecord {
    public final long timestamp;
    public final RecordSource source;
    public final long startOffset;
    public final long endOffset;
    /**
     * Limit and flagged are boxed, so null is a distinct state from any value; hashCode counts
     * null as 0 for both.
     */
    public final Long limit;
    public final Boolean flagged;
    public final boolean verbose;

    public TimedRecord(long timestamp, RecordSource source, long startOffset, long endOffset, Long limit, Boolean flagged, boolean verbose) {
        this.timestamp = timestamp;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.limit = limit;
        this.flagged = flagged;
        this.verbose = verbose;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimedRecord)) return false;
        TimedRecord that = (TimedRecord) o;
        if (timestamp != that.timestamp) return false;
        // Source is compared by reference, not by equals, so two records match only when they
        // share the same source instance.
        if (source != that.source) return false;
        if (startOffset != that.startOffset) return false;
        if (endOffset != that.endOffset) return false;
        if (!Objects2.areEqual(limit, that.limit)) return false;
        if (!Objects2.areEqual(flagged, that.flagged)) return false;
        return verbose == that.verbose;
    }

    @Override
    public final int hashCode() {
        // Source is dereferenced here, so hashing a record built with a null source throws
        // NullPointerException.
        int result = Long.hashCode(timestamp) * 31 + source.hashCode();
        result = StringTables.hashMixLong(startOffset, result * 31, 31);
        result = StringTables.hashMixLong(endOffset, result, 31);
        // The null-to-0 mapping keeps hashing consistent for records whose limit is absent.
        result = result + ((limit == null) ? 0 : limit.hashCode());
        result = 31 * result + ((flagged == null) ? 0 : flagged.hashCode());
        // Verbose contributes 1 when true and 0 when false, after the running value is multiplied
        // by 31.
        result = 31 * result + (verbose ? 1 : 0);
        return result;
    }

    // Field labels are stored encoded and decoded at runtime.
    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeed();
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("", (short) ((seed | 0xffff87fb) & (~seed | ~-30725))));
        sb.append(timestamp);

        int seed2 = RandomSource.nextInt2();
        // The key and the step each take their own seed call, so this label consumes two values
        // from RandomSource.
        short key = (short) ((seed2 | 0xffffd211) & (~seed2 | ~-11759));
        int seed3 = RandomSource.nextInt2();
        short step = (short) ((seed3 | 0xffffc6e9) & (~seed3 | ~-14615));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = count * step;
            // The bit expression equals key XOR offset, and that amount is subtracted from each
            // code; with key 3 and step 2, index 2 gives offset 4, and 3 XOR 4 = 7 is subtracted.
            codes[count] = codec.fromCode(code - (~key & offset | ~offset & key));
            count++;
        }
        sb.append(new String(codes, 0, count));
        sb.append(source);

        int seed4 = SeedProvider.getSeedInt();
        sb.append(AppBootstrap.decodeStringTable("", (short) (~10610 & seed4 | ~seed4 & 0x2972), (short) (SeedProvider.getSeedInt() ^ 0x377d)));
        sb.append(startOffset);

        int seed5 = PcgRandom.getInt();
        sb.append(CheckUtils.decodeWithKeys("", (short) ((seed5 | 0xffffde86) & (~seed5 | ~-8570)), (short) (PcgRandom.getInt() ^ 0xffffb9db)));
        sb.append(endOffset);

        int seed6 = PcgRandom.getInt();
        sb.append(FileUtils2.decodeString("", (short) ((seed6 | 0xffff8add) & (~seed6 | ~-29987))));
        sb.append(limit);

        int seed7 = SeedSourceF.getSeed();
        short base = (short) (~-31840 & seed7 | ~seed7 & ~0x7c5f);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table is cycled by index modulo its length; with four entries, index 5 uses
            // entry 1.
            short tableKey = ShortTable.values[count1 % ShortTable.values.length];
            int mix = base + base + count1;
            // This is the reverse direction of the first loop: the mixed amount is added to the
            // code rather than subtracted.
            codes1[count1] = codec.fromCode((tableKey ^ mix) + code);
            count1++;
        }
        sb.append(new String(codes1, 0, count1));
        sb.append(flagged);

        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffcaaa);
        short shift1 = (short) (MersenneRandom.nextInt() ^ 0xfffff705);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Both shifts are fixed for the whole label, so each character moves by their sum plus
            // its own index.
            codes2[count2] = codec.fromCode(shift + count2 + code + shift1);
            count2++;
        }
        // Verbose is not appended directly; it goes with the builder and one more decoded label
        // into j_2.o, whose return value is the result.
        return com.launchdarkly.sdk.android.j_2.o(sb.append(new String(codes2, 0, count2)), verbose,
                NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ 0xffffdbe4)));
    }
}

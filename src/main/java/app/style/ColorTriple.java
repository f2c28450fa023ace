/*
 * Holds three packed long values, start, middle and end, with field-by-field equality through
 * LongUtil.sameLong. It has a 31-based hash and a text form that interleaves LongUtil.longToString
 * of each value with separator strings built at run time.
 */
package app.style;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.compose.screens.StringTables;

public final class ColorTriple {
    public final long start;
    public final long middle;
    public final long end;

    public ColorTriple(long j, long j2, long j3) {
        this.start = j;
        this.middle = j2;
        this.end = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorTriple)) {
            return false;
        }
        ColorTriple colorTriple = (ColorTriple) obj;
        return LongUtil.sameLong(this.start, colorTriple.start) && LongUtil.sameLong(this.middle, colorTriple.middle) && LongUtil.sameLong(this.end, colorTriple.end);
    }

    @Override
    public final int hashCode() {
        int hashSeed = LongUtil.hashSeed;
        // Long.hashCode(start) * 31 goes with middle into StringTables.hashMixLong, and
        // Long.hashCode(end) is added to the result.
        return Long.hashCode(this.end) + StringTables.hashMixLong(this.middle, Long.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        String longToString = LongUtil.longToString(this.start);
        String longToString2 = LongUtil.longToString(this.middle);
        String longToString3 = LongUtil.longToString(this.end);
        String prefix = LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ (-30927)));
        short key = (short) (PcgRandom.getInt() ^ (-13754));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This builds the separator between start and middle. Each code point is its decoded
            // value plus key XOR its index, so index 0 adds key itself and index 1 adds key ^ 1.
            chars[i] = codec.encode((key ^ i) + codec.decode(ch));
            i++;
        }
        // The pieces go to b_2.s in the order prefix, start, separator, middle, OffsetDecoder
        // piece. That result, end and a ReflectiveUtils piece then go to b_2.n.
        return androidx.activity.b_2.n(androidx.activity.b_2.s(prefix, longToString, new String(chars, 0, i), longToString2, OffsetDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xfffff3b3))), longToString3, ReflectiveUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffa67c)));
    }
}

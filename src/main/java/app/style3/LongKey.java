/*
 * Holds an immutable pair of long values, high and low, with value-based equality and hashing so
 * instances can act as keys in hash collections. equals compares both fields through
 * LongUtil.equal, and hashCode combines them with the usual multiply-by-31 scheme. toString joins
 * the formatted fields with four text fragments, each computed at run time from keys drawn from
 * PcgRandom or SeedSourceF.
 */
package app.style3;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class LongKey {
    public final long high;
    public final long low;

    public LongKey(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true without reading any field when both references are the
        // same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof LongKey)) {
            return false;
        }
        LongKey that = (LongKey) other;
        return LongUtil.equal(this.high, that.high)
                && LongUtil.equal(this.low, that.low);
    }

    @Override
    public final int hashCode() {
        // read only for its side effect of loading LongUtil
        int marker = LongUtil.marker;
        int result = Long.hashCode(high);
        // Worked example: for high = 1 and low = 2, Long.hashCode(1) is 1, so the result is 31 * 1
        // + 2 = 33.
        result = 31 * result + Long.hashCode(low);
        return result;
    }

    @Override
    public final String toString() {
        String highText = LongUtil.format(this.high);
        String lowText = LongUtil.format(this.low);
        String prefix = app.reflect2.CheckUtils.decodeWithKeys("", (short)(app.reflect2.PcgRandom.getInt() ^ 0xffffefbf), (short)(app.reflect2.PcgRandom.getInt() ^ 0xffffd644));

        // decodes the embedded text character by character
        short key = (short) (PcgRandom.getInt() ^ 0xfffff5d9);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output code is the input code plus three times the key plus the position; for
            // key 2, the character at index 1 shifts up by 2+2+2+1 = 7.
            separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) + key + key + key + separatorLength);
            separatorLength++;
        }
        String separator = new String(separatorCodes, 0, separatorLength);

        // decodes the embedded text with the shared mask table
        short seed = (short) (SeedSourceF.getSeed() ^ 0xffff8db2);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask is chosen by position modulo the table length, so the table repeats for
            // text longer than the table.
            short mask = ShortTable.values[suffixLength % ShortTable.values.length];
            // The shift added to each code is the mask XOR (2 * seed + index).
            suffixCodes[suffixLength] = codec.fromCode((mask ^ (seed + seed + suffixLength)) + code);
            suffixLength++;
        }

        // j_2.k receives the five parts in this order: prefix, high text, separator, low text,
        // suffix.
        return j_2.k(prefix, highText, separator, lowText, new String(suffixCodes, 0, suffixLength));
    }
}

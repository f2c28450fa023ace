/*
 * Holds an immutable pair of long values, high and low, with equality and hashing built the same
 * way as in LongKey. toString formats both fields and builds a prefix, separator and suffix from
 * keys drawn at run time from RandomSource2 and PcgRandom. It then hands the five parts to j_2.k
 * in that order.
 */
package keys2;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class LongPair {
    public final long high;
    public final long low;

    public LongPair(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A LongKey holding the same two values is not equal to a LongPair, because this check
        // accepts only LongPair.
        if (!(other instanceof LongPair)) {
            return false;
        }
        LongPair that = (LongPair) other;
        return LongUtil.equal(this.high, that.high)
                && LongUtil.equal(this.low, that.low);
    }

    @Override
    public final int hashCode() {
        // read only for its side effect of loading LongUtil
        int marker = LongUtil.marker;
        int result = Long.hashCode(high);
        // Worked example: for high = 0 and low = 5, the result is 31 * 0 + 5 = 5.
        result = 31 * result + Long.hashCode(low);
        return result;
    }

    @Override
    public final String toString() {
        String highText = LongUtil.format(this.high);
        String lowText = LongUtil.format(this.low);

        // decodes the embedded text character by character
        short prefixKey = (short) (RandomSource2.nextInt() ^ 0xffffed73);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is twice the key plus the position; for key 4, the character at index 1
            // moves up by 4+4+1 = 9.
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) + prefixKey + prefixKey + prefixLength);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);

        String separator = app.reflect2.IntegrityChecker.decodeString("", (short)(app.reflect2.RandomSource2.nextInt() ^ 0xffff9c80), (short)(app.reflect2.RandomSource2.nextInt() ^ 0xffffb9cc));

        // decodes the embedded text with the shared mask table
        short offset = (short) (PcgRandom.getInt() ^ 0xffffa080);
        // offset and step come from separate PcgRandom calls, and both feed the suffix loop below.
        short step = (short) (PcgRandom.getInt() ^ 0xfffff0ff);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[suffixLength % ShortTable.values.length];
            // The mask XOR (index * step + offset) is subtracted from the code; for index 2, step
            // 3 and offset 1, the XOR operand is 2*3+1 = 7.
            suffixCodes[suffixLength] = codec.fromCode(code - (mask ^ (suffixLength * step + offset)));
            suffixLength++;
        }

        return j_2.k(prefix, highText, separator, lowText, new String(suffixCodes, 0, suffixLength));
    }
}

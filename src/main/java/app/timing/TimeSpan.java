/*
 * Immutable pair of long values, start and end, with pairwise equality, a 31-based hash, and text
 * that joins both values with decoded labels between them.
 */
package app.timing;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

public final class TimeSpan {
    public final long end;

    public final long start;

    /**
     * Any pair is accepted, and the constructor does not check that start is less than or equal to
     * end.
     */
    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Equal only when both start and end match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeSpan)) {
            return false;
        }
        TimeSpan timeSpan = (TimeSpan) o;
        if (LongUtil.equal(this.start, timeSpan.start) && LongUtil.equal(this.end, timeSpan.end)) {
            return true;
        }
        return false;
    }

    /**
     * Start is weighted by 31 and end is added, so start 1 and end 2 gives 1 * 31 + 2 = 33, while
     * start 2 and end 1 gives 63.
     */
    public final int hashCode() {
        int stable = LongUtil.stable;
        return Long.hashCode(this.end) + Long.hashCode(this.start) * 31;
    }

    /**
     * Joins five pieces in order: a prefix label, the start text, a separator, the end text and a
     * suffix label.
     */
    public final String toString() {
        String startText = LongUtil.toText(this.start);
        String endText = LongUtil.toText(this.end);
        int seed = PcgRandom.getInt();
        short shift = (short) ((seed & (~(-8473))) | ((~seed) & (-8473)));
        short offset = (short) (PcgRandom.getInt() ^ (-9581));
        // Decode the label character by character, shifting by position
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // Each code is lowered by the shift plus its position and by the offset, so the same
            // character decodes differently at each index.
            codes[i] = codec.transform(code - (shift + i) - offset);
            i++;
        }
        // Only the first i entries are used, which is one per character the cursor read.
        String prefix = new String(codes, 0, i);
        String separator = CheckUtils.decodeString("", (short) (RandomSource.nextInt() ^ (-197)));
        int seed2 = SeedProvider.getSeedInt();
        short key = (short) ((seed2 & (~7121)) | ((~seed2) & 7121));
        // Decode the suffix, keying each character with its position
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the position is XORed with the key and subtracted, unlike the additive shift
            // used for the prefix.
            suffixCodes[j] = codec.transform(codec.codeOf(ch) - (j ^ key));
            j++;
        }
        return j_2.k(prefix, startText, separator, endText, new String(suffixCodes, 0, j));
    }
}

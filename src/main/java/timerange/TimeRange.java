/*
 * Holds a start and an end long as an immutable value with equality on both ends, a hash that
 * combines them, and a text form built from computed labels and the LongUtil.text of each end.
 */
package timerange;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

import app.codec4.LongUtil;

public final class TimeRange {
    /**
     * Declared before start, although the constructor takes start first.
     */
    public final long end;
    public final long start;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override // java.lang.Object
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof TimeRange)) {
            return false;
        }
        TimeRange other = (TimeRange) that;
        // Both ends must match, so a range with swapped start and end is not equal.
        return LongUtil.same(this.start, other.start) && LongUtil.same(this.end, other.end);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = LongUtil.hash;
        // The result is 31 * Long.hashCode(start) + Long.hashCode(end), with int overflow
        // wrapping. Example: start 1 and end 2 give 31 + 2 = 33.
        int startHash = Long.hashCode(this.start) * 31;
        return Long.hashCode(this.end) + startHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        String startText = LongUtil.text(this.start);
        String endText = LongUtil.text(this.end);
        // Decodes the obfuscated label texts.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xfffff226);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (k & k) + (k | k) is 2k, so each code value drops by 3 * key + index.
            codes[length] = codec.fromValue(codec.toValue(ch) - ((key & key) + (key | key) + key + length));
            // Adds one to length, because (n & 1) + (n | 1) equals n + 1.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(codes, 0, length);
        int seed = RandomSource.nextInt2();
        short key2 = (short) ((seed | 0xffffa6b9) & (~seed | ~-22855));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code value drops by key2 XOR index.
            codes2[length2] = codec.fromValue(codec.toValue(ch) - ((key2 | length2) & (~key2 | ~length2)));
            int carry = 1;
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        // The parts go to j_2.k in the order prefix, start text, middle label, end text, closing
        // label.
        return j_2.k(prefix, startText, new String(codes2, 0, length2), endText,
                NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffffa62b)));
    }
}

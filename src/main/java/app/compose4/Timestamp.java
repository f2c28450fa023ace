/*
 * Value type around one long. Equality goes through LongUtil.sameValue, and the hash is
 * Long.hashCode of the value. toString surrounds the LongUtil.format text with a prefix and a
 * suffix built at run time.
 */
package app.compose4;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

/**
 * Value wrapper around a single long.
 */
public final class Timestamp {

    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Timestamp))
            return false;
        Timestamp other = (Timestamp)o;
        if (!LongUtil.sameValue(value, other.value))
            return false;

        return true;
    }

    /**
     * The hash depends only on value: Long.hashCode folds the high and low halves, so 5 gives 5
     * and -1 gives 0.
     */
    @Override
    public final int hashCode() {
        int base = LongUtil.base;
        return Long.hashCode(value);
    }

    /**
     * j_2.i receives the prefix, the formatted value and the suffix in that order; the suffix loop
     * lowers each code point by key XOR index.
     */
    @Override
    public final String toString() {
        String l = LongUtil.format(value);
        String prefix = CheckUtils.decode("", (short) (RandomSource.seed() ^ 0xfffff90d));
        short key = (short) (SeedSourceD.seed() ^ 0xffff9c6b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.encode(codec.decode(ch) - (key ^ count));
            count++;
        }
        return j_2.i(prefix, l, new String(codes, 0, count));
    }
}

/*
 * Immutable pair of longs with an UNSPECIFIED constant holding LongUtil.UNSPECIFIED in both slots.
 * equals compares each field through LongUtil.equal, hashCode folds the two Long.hashCode values
 * with 31, and toString joins LongUtil.toText of both between three labels computed at runtime.
 */
package app.metrics;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import com.launchdarkly.sdk.android.j_2;

public final class LongPair {

    public final long first;
    public final long second;

    public static final LongPair UNSPECIFIED =
            new LongPair(LongUtil.UNSPECIFIED, LongUtil.UNSPECIFIED);

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof LongPair)) return false;

        LongPair that = (LongPair) o;

        return LongUtil.equal(this.first, that.first) &&
               LongUtil.equal(this.second, that.second);
    }

    @Override
    public int hashCode() {

        int result = Long.hashCode(first);

        // Example: first 1 and second 2 give Long.hashCode(1) = 1, then 1·31 + 2 = 33.
        result = result * 31 + Long.hashCode(second);

        return result;
    }

    @Override
    public String toString() {

        String t1 = LongUtil.toText(first);
        String t2 = LongUtil.toText(second);

        String head = ReflectiveUtils.decodeString("", (short) (SeedSourceD.seed() ^ 0xffff9c95));
        String middle = NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ -10378));

        // decode obfuscated text
        short key = (short) (SeedSourceF.seed() ^ -26626);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds the key plus the index to each code.
            codes[n] = codec.charOf(codec.codeOf(ch) + key + n);
            n++;
        }

        // The pieces go to j_2.k in this order: head, first value text, middle, second value text
        // and closing label.
        return j_2.k(head, t1, middle, t2, new String(codes, 0, n));
    }
}

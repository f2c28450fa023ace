/*
 * Holds a pair of long values, start and end, compared through LongUtil.valueEquals and hashed
 * with the 31-multiplier scheme. toString formats each value with LongUtil.valueToString and
 * passes both, with three decoded pieces, to j_2.k.
 */
package app.span2;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

public final class Span {
    public final long start;
    public final long end;

    public Span(long j2, long j5) {
        this.start = j2;
        this.end = j5;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Span)) return false;
        Span other = (Span) obj;
        if (LongUtil.valueEquals(this.start, other.start)
                && LongUtil.valueEquals(this.end, other.end)) {
            return true;
        }
        return false;
    }

    @Override public final int hashCode() {
        int hashSeed = LongUtil.hashSeed;
        // For start = 1 and end = 2 this gives 1 * 31 + 2 = 33.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override public final String toString() {
        String startText = LongUtil.valueToString(this.start);
        String endText = LongUtil.valueToString(this.end);
        int seed = SeedProvider.getSeedInt();
        // The prefix, separator and closing piece each draw their key from their own seed source,
        // so none of them depends on the two values.
        String prefix = AppBootstrap.decodeShiftedString("", (short) (~13940 & seed | ~seed & 0x3674));
        short key = (short) (RandomSource.nextInt2() ^ 0xffff85ff);
        int seed1 = RandomSource.nextInt2();
        String separator = ByteCodec.decodeString("", key, (short) (~-5875 & seed1 | ~seed1 & ~0x16f2));
        int seed2 = SeedSourceF.getSeed();
        return j_2.k(prefix, startText, separator, endText,
                CheckUtils.decodeString("", (short) (~-28673 & seed2 | ~seed2 & ~0x7000)));
    }
}

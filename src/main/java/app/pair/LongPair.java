/*
 * Holds two longs as an immutable pair. The no-argument constructor fills both with
 * LongUtil.emptyValue. equals compares each half with LongUtil.sameLong. hashCode combines both
 * halves' Long.hashCode values. toString joins the text of both halves with opening, separating
 * and closing strings through j_2.k.
 */
package app.pair;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

/**
 * An immutable {@code (Long, Long)} pair.
 */
public final class LongPair {
    public final long first;
    public final long second;

    /** Creates a pair with both items as empty. */
    public LongPair() {
        // Delegates to the two-argument constructor so that both constructors share one assignment
        // path.
        this(LongUtil.emptyValue, LongUtil.emptyValue);
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongPair)) return false;
        LongPair other = (LongPair) o;
        return LongUtil.sameLong(first, other.first) && LongUtil.sameLong(second, other.second);
    }

    @Override public final int hashCode() {
        int seed = LongUtil.hashSeed;
        int result = Long.hashCode(first) * 31;
        // The result is 31 times the first hash plus the second hash. For first = 1 and second =
        // 2, Long.hashCode gives 1 and 2, so the result is 1 * 31 + 2 = 33, while the swapped pair
        // gives 2 * 31 + 1 = 63.
        return Long.hashCode(second) + result;
    }

    @Override public final String toString() {
        // These locals shadow the fields, so the first and second passed to j_2.k below are text
        // produced by LongUtil.toText.
        String first = LongUtil.toText(this.first);
        String second = LongUtil.toText(this.second);
        int seed = PcgRandom.getInt();
        String prefix = ByteStreams.decodeStringWithKey("",
                (short) ((seed | 0xffffc628) & (~seed | ~-14808)), (short) (PcgRandom.getInt() ^ 0xffffef81));
        // The separator comes from AppBootstrap.decodeShiftedString with a key taken from
        // SlotStore.getIntHashSeed.
        String separator = AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8f4a));
        int seed1 = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        return j_2.k(prefix, first, separator, second,
                ByteCodec.decode("", (short) (~-4806 & seed1 | ~seed1 & ~0x12c5),
                (short) ((seed2 | 0xffff8670) & (~seed2 | ~-31120))));
    }
}

/*
 * Holds a pair of long bounds that the constructor sets from a start value and a bit mask.
 * Equality and hashing both use start and end. toString formats both bounds with LongUtil and
 * passes them, between labels computed at run time, to j_2.k.
 */
package app.interval;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class Interval {
    public final long start;
    public final long end;

    // Bit 0 of mask replaces start with the default value; bit 1 sets end to the default value instead of 0.
    public Interval(long start, int mask) {
        if ((mask & 1) != 0) {
            this.start = LongUtil.DEFAULT;
        } else {
            this.start = start;
        }
        // end never takes a value from the caller: mask 0 gives end 0, and mask 2 or 3 gives
        // LongUtil.DEFAULT. Mask 3 sets both fields to the default.
        if ((mask & 2) != 0) {
            this.end = LongUtil.DEFAULT;
        } else {
            this.end = 0L;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Interval) {
            Interval other = (Interval) o;
            // Both bounds are compared with LongUtil.areEqual, and both must match; any other
            // type, or null, yields false.
            if (LongUtil.areEqual(this.start, other.start)) {
                if (LongUtil.areEqual(this.end, other.end)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = LongUtil.MARKER;
        // Combines the two bounds as hash(start) * 31 + hash(end). For start 2 and end 0 this
        // gives 2 * 31 + 0 = 62.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public final String toString() {
        String s = LongUtil.format(this.start);
        String e = LongUtil.format(this.end);
        String prefix = NetProbe.decodeText("", (short) (MersenneRandom.nextInt() ^ -29473));
        String middle = ByteStreams.decodeString("", (short) (SeedSourceF.getInt() ^ -1654));
        // The prefix, formatted start, middle label, formatted end and a final label are passed to
        // j_2.k in that order, and its result is returned.
        String r = j_2.k(prefix, s, middle, e, LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ -17374)));
        return r;
    }
}

/*
 * Immutable pair of long values with equality on both fields, a 31-based hash and a text form. The
 * text form interleaves the formatted values with pieces produced by helper decoders.
 */
package app.ui.pair;

import com.launchdarkly.sdk.android.j_2;

import app.codec4.LongUtil;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.ByteOps;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Null and other types fail the instanceof test. first is compared before second, and a
     * mismatch on first returns at once.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        if (!LongUtil.areEqual(this.first, longPair.first)) {
            return false;
        }
        return LongUtil.areEqual(this.second, longPair.second);
    }

    public int hashCode() {
        int stable = LongUtil.STABLE;
        // Example: with first 1 and second 2 the hash is 2 + 1 * 31 = 33, because Long.hashCode of
        // a small non-negative long is the value itself.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }

    public String toString() {
        String firstText = LongUtil.format(this.first);
        String secondText = LongUtil.format(this.second);
        int mask = SeedProvider.key();
        // The prefix, middle and closing pieces each come from a different decoder, keyed by
        // 16-bit values from key() calls. j_2.k joins prefix, first, middle, second and closing in
        // that order.
        String prefix = ByteOps.decode("", (short) (mask ^ 0x5af8),
                (short) (SeedProvider.key() ^ 0x638e));
        short key = (short) (PcgRandom.key() ^ 0xffffe600);
        int mask2 = PcgRandom.key();
        return j_2.k(prefix, firstText, ByteStreams.decode("", key, (short) (mask2 ^ 0xffff9681)), secondText,
                AppBootstrap.decode("", (short) (SeedSourceF.key() ^ 0xffff8f23)));
    }
}

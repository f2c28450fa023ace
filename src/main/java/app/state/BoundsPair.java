/*
 * Value type holding a start and an end FlaggedText, compared field by field. equals and hashCode
 * cover both fields, and toString wraps them in text pieces built at run time from seeded keys.
 */
package app.state;

import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.codec.TextDecoder;
import app.codec.TextUnmasker;
import app.util3.Objects2;

public final class BoundsPair extends DeepLinkTarget {
    public final FlaggedText start;
    public final FlaggedText end;

    public BoundsPair(FlaggedText start, FlaggedText end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsPair)) {
            return false;
        }
        BoundsPair that = (BoundsPair) other;
        // Both fields must match through Objects2.areEqual, start before end.
        if (!Objects2.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Objects2.areEqual(this.end, that.end)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // start is dereferenced directly, so a null start throws NullPointerException here, while
        // a null end adds 0: start hash 2 with no end gives 62.
        int partial = (this.start.hashCode() * 31);
        FlaggedText end = this.end;
        if (end == null) {
            hash = 0;
        } else {
            hash = end.hashCode();
        }
        return partial + hash;
    }

    @Override
    public final String toString() {
        int seed;
        // Output is prefix, start, separator, end and suffix, each piece built with its own seeded
        // keys.
        StringBuilder sb = new StringBuilder(TextDecoder.decodeDual("",
                (short) (RandomSource2.seed() ^ 0xffffd0d6),
                (short) (((seed = RandomSource2.seed()) | 0xfffff1e9) & (~seed | ~-3607))));
        sb.append(this.start);
        int seed1 = SlotStore.seed();
        sb.append(AppBootstrap.decode("", (short) (~-32572 & seed1 | ~seed1 & ~0x7f3b)));
        sb.append(this.end);
        short key = (short) (MersenneRandom.seed() ^ 0xffffd6f0);
        int seed2 = MersenneRandom.seed();
        sb.append(TextUnmasker.decodeDual("", key, (short) (~-28107 & seed2 | ~seed2 & ~0x6dca)));
        return sb.toString();
    }
}

/*
 * A StateBase wrapping one TrackInfo. Two RefStates are equal when their entries match under
 * Objects2.valuesEqual, the hash is the entry's own hashCode, and the string form is a decoded
 * prefix, the entry and a decoded suffix.
 */
package app.state3;

import app.model8.TrackInfo;
import app.reflect2.LineSplitter;
import app.reflect2.SeedProvider;
import app.reflect2.ShortCodec;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class RefState extends StateBase {
    public final TrackInfo entry;

    public RefState(TrackInfo entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RefState)) return false;
        RefState that = (RefState) other;
        return Objects2.valuesEqual(entry, that.entry);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null entry, since the constructor accepts one without
        // checking.
        return entry.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ShortCodec.decodeString("", (short) (SlotStore.getHashSeed() ^ 0xffffc54c)))
            .append(entry);
        // The suffix's two keys come from separate seed reads, taken in this order.
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        return builder
            .append(LineSplitter.decodeString("", (short) ((seed | 0x3c6d) & (~seed | ~15469)), (short) ((seed1 | 0x7b62) & (~seed1 | ~31586))))
            .toString();
    }
}

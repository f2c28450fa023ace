/*
 * Immutable pair of two booleans that is a Variant. equals and hashCode are based on both fields,
 * and toString places each flag between decoded label pieces.
 */
package app.accounts4;

import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import decoding.SingleKeyDecoder;
import app.reflect2.SlotStore;
import decoding.TwoKeyDecoder;

public final class FlagPair extends Variant {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean z, boolean z2) {
        this.first = z;
        this.second = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagPair)) {
            return false;
        }
        FlagPair flagPair = (FlagPair) obj;
        return this.first == flagPair.first && this.second == flagPair.second;
    }

    @Override
    public final int hashCode() {
        int i = this.first ? 1 : 0;
        // The hash is first times 31 plus second, so the four combinations map to 0, 1, 31 and 32.
        int i2 = (i != 0 ? 1 : 0) * 31;
        int i3 = this.second ? 1 : 0;
        if (i3 != 0) {
            i3 = 1;
        }
        // Carry-propagating addition
        while (i3 != 0) {
            // For example, i2 31 and i3 1 step through 30 with carry 2, 28 with carry 4, and so
            // on, until the carry clears and leaves 32.
            int i4 = i2 ^ i3;
            i3 = (i2 & i3) << 1;
            i2 = i4;
        }
        return i2;
    }

    @Override
    public final String toString() {
        // Each label piece is decoded with a seed-derived short key, and the flags are appended in
        // the order first, then second.
        StringBuilder append = new StringBuilder(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ -14729))).append(this.first);
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 11006);
        StringBuilder append2 = append.append(SingleKeyDecoder.decode("", seedInt)).append(this.second);
        short seedInt3 = (short) (SeedProvider.getSeedInt() ^ 17442);
        short seedInt4 = (short) (SeedProvider.getSeedInt() ^ 14556);
        return append2.append(TwoKeyDecoder.decode("", seedInt3, seedInt4)).toString();
    }
}

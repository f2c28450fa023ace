/*
 * Wraps a single Entry as a Keyed value whose equality, hash and text form all delegate to that
 * entry.
 */
package app.model22;

import app.api.Keyed;
import checks.Checks;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

public final class Envelope implements Keyed {
    public final Entry wrapped;

    public Envelope(Entry wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Envelope)) return false;
        Envelope that = (Envelope) other;
        if (!Checks.areEqual(this.wrapped, that.wrapped)) return false;
        return true;
    }

    /**
     * A null wrapped entry gives 0; otherwise the entry's own hash is used, so equal envelopes
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return wrapped != null ? wrapped.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // The prefix uses two SeedProvider keys, and the entry's toString follows it. The suffix
        // uses two RandomSource2 keys, with seed read first.
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x5f88), (short) (SeedProvider.getSeedInt() ^ 0x4bdc))).append(wrapped);
        int seed = RandomSource2.nextInt();
        return builder.append(ByteStreams.decodeStringWithKey("", (short) (seed ^ 0xffff93a6), (short) (RandomSource2.nextInt() ^ 0xffffdad9))).toString();
    }
}

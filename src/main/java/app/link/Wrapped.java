/*
 * An action that wraps an AbstractRecord payload. Equality and the hash depend only on the
 * payload, and the text form puts the payload between decoded fragments.
 */
package app.link;

import app.core3.AbstractRecord;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class Wrapped extends SettleAction {

    public final AbstractRecord payload;

    public Wrapped(final AbstractRecord payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Wrapped))
            return false;

        final Wrapped p = (Wrapped) other;

        // The payloads are compared by t70.k_2.m0.
        if (!t70.k_2.m0(this.payload, p.payload))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // The hash equals payload.hashCode(), so payload must be non-null.
        _hashCode = 31 * _hashCode + payload.hashCode();

        return _hashCode;
    }

    @Override
    public String toString() {
        // The prefix comes from AppBootstrap, then the payload, then a suffix from ByteCodec keyed
        // by two PcgRandom calls.
        return new StringBuilder(AppBootstrap
                .decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1bc4))).append(payload)
                .append(ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xfffffc36),
                        (short) (PcgRandom.getInt() ^ 0xffffd727))).toString();
    }
}

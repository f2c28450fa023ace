/*
 * A Frame that wraps one LabelPair payload and compares and hashes purely by that payload.
 * toString places the payload's own text between a prefix from SignatureUtils.unmask and a suffix
 * from ArchiveUtils.unmaskPair, each keyed by a seed XOR a constant, truncated to short.
 */
package app.model5;

import app.reflect2.ArchiveUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Codec;

public final class DataFrame extends Frame {

    public final LabelPair payload;

    /**
     * The payload is stored as given and is not checked for null here.
     */
    public DataFrame(LabelPair payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataFrame)) return false;
        DataFrame other = (DataFrame) o;
        if (!Codec.Objects2.valuesEqual(payload, other.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // If payload is null, this throws a NullPointerException, because it calls the method
        // directly.
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.unmask("",
                (short) (SeedSourceF.seed() ^ 0xfffff15b))).append(payload);
        return builder.append(ArchiveUtils.unmaskPair("",
                (short) (PcgRandom.seed() ^ 0xffffd2f4),
                (short) (PcgRandom.seed() ^ 0xffffb3b0))).toString();
    }
}

/*
 * ConfirmationResult variant carrying an ExtraParams node that may be null. Equality and hashing
 * follow the node, and toString surrounds it with texts from ByteStreams.decode and
 * NetProbe.decode.
 */
package app.virtualcard;

import app.layout2.ExtraParams;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NodeRef extends ConfirmationResult {
    public final ExtraParams node;

    public NodeRef(ExtraParams node) {
        this.node = node;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeRef)) {
            return false;
        }
        return Objects2.areEqual(this.node, ((NodeRef) other).node);
    }

    public final int hashCode() {
        ExtraParams extraParams = this.node;
        // A null node hashes to 0 instead of throwing, so a NodeRef built with null can still be
        // used as a map key.
        return extraParams == null ? 0 : extraParams.hashCode();
    }

    public final String toString() {
        return new StringBuilder(ByteStreams.decode("", (short) (SlotStore.getIntHashSeed() ^ -31150))).append(this.node).append(NetProbe.decode("", (short) (SeedProvider.getSeedInt() ^ 15847))).toString();
    }
}

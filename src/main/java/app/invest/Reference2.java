/*
 * Reference2 is a Message2 that wraps a ResolvedEndpoint, which may be null. equals compares the
 * endpoint through Objects2.areEqual, and hashCode falls back to 0 when the endpoint is null.
 * toString places the endpoint between a decoded prefix and a decoded suffix.
 */
package app.invest;

import app.reflect2.PcgRandom;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.reflect2.ByteOps;

import app.messaging4.ResolvedEndpoint;
import app.util3.Objects2;

public final class Reference2 extends Message2 {
    /**
     * hashCode checks this field for null, so a Reference2 can be built without an endpoint.
     */
    public final ResolvedEndpoint handle;

    public Reference2(ResolvedEndpoint resolvedEndpoint) {
        this.handle = resolvedEndpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reference2)) {
            return false;
        }
        // The endpoint comparison goes through Objects2.areEqual instead of a direct equals call
        // on a field that may be null.
        return Objects2.areEqual(this.handle, ((Reference2) obj).handle);
    }

    @Override
    public final int hashCode() {
        ResolvedEndpoint resolvedEndpoint = this.handle;
        if (resolvedEndpoint == null) {
            // A null endpoint hashes to 0, which keeps hashCode from throwing.
            return 0;
        }
        return resolvedEndpoint.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decoded with two keys derived from SlotStore, and the endpoint is appended
        // right after it.
        StringBuilder append = new StringBuilder(ByteOps.decodeChars("", (short) (~(SlotStore.getIntHashSeed() ^ 0x7b43)), (short) (~(SlotStore.getIntHashSeed() ^ 0x61de)))).append(this.handle);
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // The suffix keys come from two PcgRandom values that are read in order before the
        // decoding call.
        return append.append(ShiftDecoder.decode("", (short) (~(seed ^ 0x1f73)), (short) (seed2 ^ 0xffff8d2e))).toString();
    }
}

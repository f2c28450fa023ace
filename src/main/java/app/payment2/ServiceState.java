/*
 * State wrapping a Subscription source, compared by it through Codec.Objects2.areEqual. toString
 * passes three things to the helper method n, which produces the result: a builder seeded by
 * NetProbe.decodeShifted, the source, and a piece from ProbeUtil.decodeString.
 */
package app.payment2;

import app.flow25.Subscription;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class ServiceState extends State {
    public final Subscription source;

    public ServiceState(Subscription source) {
        this.source = source;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceState)) return false;

        ServiceState that = (ServiceState) o;
        return Codec.Objects2.areEqual(source, that.source);
    }

    @Override public int hashCode() {
        // hashCode calls source.hashCode directly, so source must be non-null.
        return source.hashCode();
    }

    @Override
    public String toString() {
        return com.launchdarkly.sdk.android.j_2.n(new StringBuilder(NetProbe.decodeShifted("", (short) (SeedSourceF.nextSeed() ^ -16104))), source, ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -7)));
    }
}

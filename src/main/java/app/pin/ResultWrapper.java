/*
 * Wraps a Subscription target as an Item. It equals another ResultWrapper when Objects2.areEqual
 * accepts their targets, and it is hashed by the target's own hash, which needs a non-null target.
 * toString passes a NetProbe-decoded prefix, the target and a ByteStreams-decoded suffix to j_2.n
 * and returns its result.
 */
package app.pin;

import app.util3.Objects2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.flow25.Subscription;

public final class ResultWrapper extends Item {
    public final Subscription target;

    public ResultWrapper(Subscription target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultWrapper)) {
            return false;
        }
        ResultWrapper rhs = (ResultWrapper) other;
        if (!Objects2.areEqual(this.target, rhs.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(NetProbe.decode("",
                (short) (~2131 & seed | ~seed & 0x853)));
        Subscription subscription = this.target;
        int seed2 = SeedSourceF.seed();
        return com.launchdarkly.sdk.android.j_2.n(sb, subscription,
                ByteStreams.decode("", (short) ((seed2 | 0xffffd01b) & (~seed2 | ~-12261))));
    }
}

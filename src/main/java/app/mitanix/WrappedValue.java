/*
 * Holds one Snapshot, which may be null, as a SettleAction; equality and hash follow the snapshot,
 * with a null snapshot hashing to 0. toString unmasks a head piece into a builder, then hands the
 * builder, the snapshot and a decoded tail to j_2.m, whose result is returned.
 */
package app.mitanix;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import kotlin.jvm.internal.Intrinsics;
import app.noop.Snapshot;

/**
 * A {@link SettleAction} that holds a {@link Snapshot}, which may be null.
 */
public final class WrappedValue extends SettleAction {

    public final Snapshot wrapped;

    public WrappedValue(Snapshot wrapped) {
        super();
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WrappedValue)) return false;
        final WrappedValue that = (WrappedValue) other;
        if (!Intrinsics.areEqual(this.wrapped, that.wrapped)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Snapshot wrapped = this.wrapped;
        // The null check keeps hashCode consistent with equals, under which two instances holding
        // null are equal.
        return (wrapped == null) ? 0 : wrapped.hashCode();
    }

    @Override
    public String toString() {
        int headSeed;
        StringBuilder builder = new StringBuilder(NetProbe.unmask("",
                (short) (((headSeed = RandomSource.seed()) | 0xffffc9b2) & (~headSeed | ~-13902))));
        Snapshot wrapped = this.wrapped;
        int tailSeed = SeedSourceF.seed();
        return com.launchdarkly.sdk.android.j_2.m(builder, wrapped,
                ByteStreams.decode("", (short) (~-20486 & tailSeed | ~tailSeed & ~0x5005)));
    }
}

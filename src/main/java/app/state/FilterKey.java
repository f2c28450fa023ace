/*
 * Value key that pairs a Subscription with two booleans, inverted and active, all fixed at
 * construction. equals and hashCode both use the three fields, so equal keys hash alike. toString
 * builds a label by appending each field after text produced by keyed helper calls, and a final
 * helper call returns the finished string.
 */
package app.state;

import app.flow25.Subscription;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class FilterKey extends BaseKey {
    public final Subscription filter;
    public final boolean inverted;
    public final boolean active;

    public FilterKey(Subscription filter, boolean inverted, boolean active) {
        this.filter = filter;
        this.inverted = inverted;
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterKey)) {
            return false;
        }
        FilterKey that = (FilterKey) other;
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        if (!Objects2.areEqual(this.filter, that.filter)) {
            return false;
        }
        if (this.inverted != that.inverted) {
            return false;
        }
        return this.active == that.active;
    }

    @Override
    public final int hashCode() {
        Subscription subscription = this.filter;
        // A null filter contributes 0. For example, null with inverted true and active false gives
        // 0*31=0, then (0+1)*31=31, then 31+0=31.
        int result = (subscription == null ? 0 : subscription.hashCode()) * 31;
        result = (result + (this.inverted ? 1 : 0)) * 31;
        return result + (this.active ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The short passed below equals seed ^ 0xffff88ce, because (a|b)&(~a|~b) is a XOR b.
        int seed = SlotStore.getIntHashSeed();
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
                (short) ((seed | 0xffff88ce) & (~seed | ~-30514)))).append(this.filter)
                .append(LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffff87d3))).append(this.inverted);
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        // Both shorts reduce to the complement of the seed XOR a constant, because (C & s) | (~s &
        // ~C) is ~(s ^ C), with C being 0x3579 and 0x285e.
        StringBuilder builder2 = builder.append(IntegrityChecker.decodeString("",
                (short) (~-13690 & seed2 | ~seed2 & ~0x3579), (short) (~-10335 & seed3 | ~seed3 & ~0x285e)));
        boolean active = this.active;
        short key = (short) (SeedProvider.getSeedInt() ^ 0xfa2);
        int seed4 = SeedProvider.getSeedInt();
        // The builder, the active flag and one more keyed text go to a helper that returns the
        // finished string.
        return com.launchdarkly.sdk.android.j_2.o(builder2, active,
                AppBootstrap.decodeStringTable("", key, (short) ((seed4 | 0x1541) & (~seed4 | ~5441))));
    }
}

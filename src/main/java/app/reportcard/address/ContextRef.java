/*
 * Wraps a single context value as an Owner2 whose equality and hash come entirely from that value.
 * toString passes a decoded prefix builder, the context and a decoded suffix to
 * FormatHelper.appendAndBuild to produce its text.
 */
package app.reportcard.address;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class ContextRef extends Owner2 {

    /**
     * The constructor stores the value as given, but hashCode dereferences it, so hashing needs a
     * non-null context.
     */
    public final BalanceHeader context;

    public ContextRef(LabeledConfig context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ContextRef)) return false;

        ContextRef other = (ContextRef) o;

        return Objects2.areEqual(
                context,
                other.context
        );
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
                (short) (MersenneRandom.seed() ^ 0xffff9444)));
        BalanceHeader context = this.context;
        int seed = RandomSource.seed();
        return FormatHelper.appendAndBuild(builder, context,
                NetProbe.unscramble("", (short) ((seed | 0xffffe001) & (~seed | ~-8191))));
    }
}

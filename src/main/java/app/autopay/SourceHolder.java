/*
 * Holds a BalanceHeader supplied as a LabeledConfig. Equality uses Objects2.areEqual on the
 * source, hashing uses the source's own hash, and toString delegates its final assembly to
 * FormatHelper.finish.
 */
package app.autopay;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.account5.FormatHelper;
import app.util3.Objects2;

public final class SourceHolder extends Flags {
    public final BalanceHeader source;

    public SourceHolder(LabeledConfig labeledConfig) {
        // The constructor stores the argument without a null check. Because the LabeledConfig is
        // stored in a BalanceHeader field, the language requires it to be a BalanceHeader.
        this.source = labeledConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceHolder)) return false;
        SourceHolder that = (SourceHolder) obj;
        return Objects2.areEqual(this.source, that.source);
    }

    public final int hashCode() {
        // Hashing calls source.hashCode() directly, so the source must be non-null when the object
        // is hashed.
        return this.source.hashCode();
    }

    public final String toString() {
        int seed = PcgRandom.seed();
        // Since ~-7400 equals 0x1ce7, the key is the complement of seed XOR 0x1ce7.
        StringBuilder sb = new StringBuilder(ProbeUtil.decode("", (short) (~-7400 & seed | ~seed & ~0x1ce7)));
        BalanceHeader source = this.source;
        int seed2 = SeedSourceD.seed();
        // The builder, the source and a two-key suffix go to FormatHelper.finish, and its result
        // is returned.
        return FormatHelper.finish(sb, source,
                SignatureUtils.decode("", (short) (~-32051 & seed2 | ~seed2 & ~0x7d32), (short) (SeedSourceD.seed() ^ 0xfffff238)));
    }
}

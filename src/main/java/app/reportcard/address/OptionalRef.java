/*
 * Wraps an AccountRef that the constructor accepts without a check, so it may be null. Equality
 * uses Objects2.areEqual, and the hash is 0 when the value is empty. toString hands a decoded
 * prefix builder, the value and a decoded suffix to BuilderUtils.appendAndBuild.
 */
package app.reportcard.address;

import annotation.values.AccountRef;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

import text.BuilderUtils;

public final class OptionalRef extends Owner2 {

    public final AccountRef optional;

    public OptionalRef(AccountRef optional) {
        this.optional = optional;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof OptionalRef)) return false;

        OptionalRef other = (OptionalRef) o;

        return Objects2.areEqual(
                optional,
                other.optional
        );
    }

    @Override
    public final int hashCode() {
        // The null test keeps hashCode usable for an empty wrapper, and every such instance hashes
        // to 0.
        return optional == null ? 0 : optional.hashCode();
    }

    @Override
    public final String toString() {

        // Each decode call draws fresh seeds from SeedProvider, and each seed is XORed with its
        // own constant.
        StringBuilder builder = new StringBuilder(ByteStreams.decode("",
                (short) (SeedProvider.seed() ^ 0x675d), (short) (SeedProvider.seed() ^ 0x1c6b)));
        AccountRef optional = this.optional;
        int seed = SeedProvider.seed();
        return BuilderUtils.appendAndBuild(builder, optional,
                ByteOps.decode("", (short) (~21015 & seed | ~seed & 0x5217),
                        (short) (SeedProvider.seed() ^ 0x63aa)));
    }
}

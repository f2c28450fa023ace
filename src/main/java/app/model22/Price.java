/*
 * Wraps a nullable Double amount as a value type. Two prices are equal when their amounts compare
 * equal through Codec.areEqual, and a null amount hashes to 0. toString places the amount between
 * two decoded strings.
 */
package app.model22;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Codec;

public final class Price {
    public final Double amount;

    public Price(Double amount) {
        this.amount = amount;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Price)) {
            return false;
        }
        Price other = (Price) o;
        if (!Codec.areEqual(amount, other.amount)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        return amount == null ? 0 : amount.hashCode();
    }

    @Override public final String toString() {
        // The prefix and suffix come from two different decoders, each keyed by its own seed call
        // XORed with a constant.
        return new StringBuilder(NetProbe.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x500a))).append(this.amount).append(ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ -12726))).toString();
    }
}

/*
 * Header subtype holding a required string, compared and hashed by that string, with a text form
 * of decoded prefix, value and decoded suffix.
 */
package app.milarel;

import app.header.Header;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Token extends Header {
    public final String value;

    public Token(final String value) {
        super();
        final int seed = RandomSource.nextInt2();
        // The check precedes the assignment, so value is non-null after construction and hashCode
        // can call it directly.
        Objects2.checkParameterNotNull(value, ReflectiveUtils.decodeString("", (short) (~-24444 & seed | ~seed & ~0x5f7b)));
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Token)) return false;
        final var that = (Token) other;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = SeedProvider.getSeedInt();
        // Prefix and suffix come from two different decoders, each with its own seed-derived
        // 16-bit key. The helper joins prefix, value and suffix and returns the text.
        final StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) ((seed | 0x654) & (~seed | ~1620))));
        final int seed1 = SeedSourceF.nextValue();
        return androidx.activity.b_2.n(builder, this.value, ByteStreams.decodeString("", (short) (~-30727 & seed1 | ~seed1 & ~0x7806)));
    }
}

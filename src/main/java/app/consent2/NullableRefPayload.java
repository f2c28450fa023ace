/*
 * Payload variant wrapping one AccountRef that may be null. Equality and hashing follow the
 * wrapped value. toString frames the value between two texts, each built with keys read from seed
 * sources at call time.
 */
package app.consent2;

import annotation.values.AccountRef;

import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class NullableRefPayload extends Payload {
    public final AccountRef value;

    public NullableRefPayload(AccountRef value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NullableRefPayload)) {
            return false;
        }

        NullableRefPayload payload = (NullableRefPayload) o;
        if (!Objects2.areEqual(this.value, payload.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0 instead of throwing; otherwise the hash is the value's own
        // hash.
        AccountRef inner = this.value;
        return inner == null ? 0 : inner.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The opening text comes from AppBootstrap.decodeWithKeys with two keys, each taken from
        // its own SeedSourceD read.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeWithKeys("",
                (short) (SeedSourceD.get() ^ 0xffffc960),
                (short) (((seed = SeedSourceD.get()) | 0xffffacfe) & (~seed | ~-21250))));
        AccountRef inner = this.value;
        int seed2 = SeedProvider.get();
        int seed3 = SeedProvider.get();
        // The value is appended through StringTables.appendValue together with closing text from
        // IntegrityChecker, keyed by two SeedProvider reads. Its result is returned directly.
        return StringTables.appendValue(builder, inner,
                IntegrityChecker.decodeWithKeys("", (short) ((seed2 | 0x14f0) & (~seed2 | ~5360)),
                        (short) (~21406 & seed3 | ~seed3 & 0x539e)));
    }
}

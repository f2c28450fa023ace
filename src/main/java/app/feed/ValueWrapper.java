/*
 * Wraps a single Snapshot as a KeyBase key whose equality goes through Checks.areEqual on that
 * snapshot and whose hash is the snapshot's own hash.
 */
package app.feed;

import app.reflect2.MaskDecoder;
import app.reflect2.OffsetDecoder;
import app.reflect2.RandomSource;

import app.noop.Snapshot;
import app.util3.Checks;

public final class ValueWrapper extends KeyBase {

    public final Snapshot value;

    public ValueWrapper(Snapshot snap) {
        this.value = snap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper other2 = (ValueWrapper) other;
        if (Checks.areEqual(this.value, other2.value))
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text comes from com.launchdarkly.sdk.android.j_2.m, called with a builder started
        // from a MaskDecoder prefix, the snapshot and an OffsetDecoder suffix, each decoder keyed
        // by its own RandomSource.nextInt2 read.
        return com.launchdarkly.sdk.android.j_2.m(new StringBuilder(MaskDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffa200))), value,
                OffsetDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe1e8)));
    }
}

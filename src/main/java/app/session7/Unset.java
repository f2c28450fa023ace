/*
 * A stateless Checks subtype exposed as INSTANCE. every Unset equals every other, and hashCode
 * returns a single fixed value so that hashing agrees with that equality.
 */
package app.session7;

import app.reflect2.ByteCodec;
import app.reflect2.PcgRandom;

import app.image.Checks;

public final class Unset extends Checks {
    public static final Unset INSTANCE = new Unset();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Unset;
    }

    @Override
    public final int hashCode() {
        // The value only needs to be the same for every Unset, because equals treats all of them
        // as one value.
        return 1748911308;
    }

    @Override
    public final String toString() {
        String text = ByteCodec.decode("", (short) (PcgRandom.seed() ^ 0xffff9bd8), (short) (PcgRandom.seed() ^ 0xffffcfb6));
        return text;
    }
}

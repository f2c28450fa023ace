/*
 * An action with no state, shared as INSTANCE, whose text form is decoded by ByteOps.decodeChars.
 */
package app.link;

import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;

public final class Marker extends SettleAction {
    public static final Marker INSTANCE = new Marker();

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Marker))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // All Marker objects are equal, so they share this one hash.
        return 209880692;
    }

    @Override
    public String toString() {
        // MersenneRandom.nextInt is called twice, in argument order, and each result is XORed with
        // its own constant.
        return ByteOps.decodeChars("",
                (short) (MersenneRandom.nextInt() ^ 0xfffff676),
                (short) (MersenneRandom.nextInt() ^ 0xffffb6f1));
    }
}

/*
 * A stateless Checks subtype exposed as INSTANCE. equals treats every Pending as the same value,
 * and hashCode returns one fixed number to match.
 */
package app.session7;

import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;

import app.image.Checks;

public final class Pending extends Checks {
    public static final Pending INSTANCE = new Pending();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Pending;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because the type has no fields, and it agrees with equals, which
        // accepts any Pending.
        return 2108752808;
    }

    @Override
    public final String toString() {
        String text = CheckUtils.decode("", (short) (PcgRandom.seed() ^ 0xffffbe91));
        return text;
    }
}

/*
 * Represents a stateless tag with one shared INSTANCE; every ClosedTag equals every other and
 * hashes to the same constant.
 */
package app.pin2;

import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;

public final class ClosedTag extends BaseTag {
    public static final ClosedTag INSTANCE = new ClosedTag();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ClosedTag;
    }

    @Override
    public final int hashCode() {
        return -1790954246;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // The key is seed XOR 0xffffaa1f, since ~-21985 is the complement of that constant.
        return AppBootstrap.decodeString("", (short) ((seed | 0xffffaa1f) & (~seed | ~-21985)));
    }
}

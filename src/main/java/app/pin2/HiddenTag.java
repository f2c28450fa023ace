/*
 * Represents a stateless tag with one shared INSTANCE, equal only to other HiddenTag objects and
 * hashed to a fixed constant.
 */
package app.pin2;

import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;

public final class HiddenTag extends BaseTag {
    public static final HiddenTag INSTANCE = new HiddenTag();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof HiddenTag;
    }

    @Override
    public final int hashCode() {
        return -1791027617;
    }

    @Override
    public final String toString() {
        short first = (short) (RandomSource2.seed() ^ 0xffff9590);
        int seed = RandomSource2.seed();
        // The second key is seed XOR 0xffffcc29, because ~-13271 is that constant's complement.
        return ByteStreams.decodeString("", first, (short) ((seed | 0xffffcc29) & (~seed | ~-13271)));
    }
}

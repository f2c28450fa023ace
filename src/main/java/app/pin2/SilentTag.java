/*
 * Represents a stateless record exposed as INSTANCE, equal to any other SilentTag and hashed to
 * one constant.
 */
package app.pin2;

import app.core3.AbstractRecord;
import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceD;

public final class SilentTag extends AbstractRecord {
    public static final SilentTag INSTANCE = new SilentTag();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SilentTag;
    }

    @Override
    public final int hashCode() {
        return -931147071;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.seed();
        // The first key is the complement of seed XOR 0x59d8, since ~-23001 equals 0x59d8; the
        // second is a fresh seed XOR 0xffff8e2e.
        return ByteCodec.decodeString("", (short) (~-23001 & seed | ~seed & ~0x59d8), (short) (SeedSourceD.seed() ^ 0xffff8e2e));
    }
}

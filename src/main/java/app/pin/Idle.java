/*
 * Acts as a stateless marker that extends Objects2 rather than Item. Every Idle equals every
 * other, all share one constant hash, and toString returns text decoded by ByteCodec with two
 * seed-derived short keys.
 */
package app.pin;

import app.util3.Objects2;
import app.reflect2.ByteCodec;
import app.reflect2.RandomSource2;

public final class Idle extends Objects2 {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Idle;
    }

    @Override
    public final int hashCode() {
        return -681598931;
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.seed() ^ 0xffffc2c5);
        int seed = RandomSource2.seed();
        return ByteCodec.decode("", key, (short) (~-6093 & seed | ~seed & ~0x17cc));
    }
}

/*
 * Marks the state in which no configuration is present: a field-less ConfigState with one shared
 * instance, under which every Unconfigured compares equal and hashes to the same constant.
 */
package app.config9;

import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;

public final class Unconfigured
extends ConfigState {
    /**
     * Created once in the static initializer.
     */
    public static final Unconfigured INSTANCE;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Unconfigured)) {
            return false;
        }
        Unconfigured unconfigured = (Unconfigured)object;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps the equals/hashCode contract, since every Unconfigured instance is
        // equal to every other.
        return -1079915190;
    }

    /**
     * The text comes from a decode helper keyed by two RandomSource values.
     */
    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        int seed1 = RandomSource.nextInt2();
        return ByteStreams.decodeStringWithKey("", (short)(~-7093 & seed | ~seed & ~0x1BB4), (short)((seed1 | 0xFFFFC48C) & (~seed1 | ~-15220)));
    }

    static {
        Unconfigured unconfigured;
        INSTANCE = unconfigured = new Unconfigured();
    }
}

/*
 * Fieldless BaseState with a shared INSTANCE: every EmptyMarker equals every other and all share
 * one fixed hash, so any instance can stand for the rest.
 */
package app.state;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedProvider;

public final class EmptyMarker extends BaseState {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant because the type has no fields to hash.
        return 1270394527;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        int seed1 = SeedProvider.seed();
        return AppBootstrap.decodeDual("", (short) ((seed | 0x3e0a) & (~seed | ~15882)),
                (short) (~2453 & seed1 | ~seed1 & 0x995));
    }
}

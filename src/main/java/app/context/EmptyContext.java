/*
 * A ContextBase with no fields, used through one shared instance. Every EmptyContext equals every
 * other, hashes to one fixed constant and prints a fixed decoded text.
 */
package app.context;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceD;

public final class EmptyContext extends ContextBase {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals, which compares no state.
        return 2010103078;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.seed();
        return IntegrityChecker.decodeString("", (short) ((seed | 0xffffe6b0) & (~seed | ~-6480)), (short) (SeedSourceD.seed() ^ 0xffffe362));
    }
}

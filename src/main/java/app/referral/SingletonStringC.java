/*
 * Stateless singleton with class-only equality and a constant hash. toString decrypts its label
 * through LibraryLocator, using a key derived from SeedSourceD each call.
 */
package app.referral;

import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceD;

public final class SingletonStringC  extends SingletonStringBase {
    public static final SingletonStringC INSTANCE = new SingletonStringC();

    public SingletonStringC() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStringC)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1248896210;
    }

    @Override
    public String toString() {
        int seed = SeedSourceD.nextValue();
        // (seed | C) & (~seed | ~C) is seed XOR 0xfffff044, truncated to a short.
        return LibraryLocator.decryptString("", (short) ((seed | 0xfffff044) & (~seed | ~-4028)));
    }
}

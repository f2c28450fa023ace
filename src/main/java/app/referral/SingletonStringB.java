/*
 * Stateless singleton whose instances are all equal under a fixed hash. toString returns a label
 * decrypted through LibraryLocator with a key taken from a fresh RandomSource2 value.
 */
package app.referral;

import app.clause.ComposableFactory;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;

public final class SingletonStringB  extends ComposableFactory {
    public static final SingletonStringB INSTANCE = new SingletonStringB();

    public SingletonStringB() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStringB)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value is enough because equals accepts any instance of this class.
        return -662710065;
    }

    @Override
    public String toString() {
        int seed = RandomSource2.nextInt();
        // The key is the seed XORed with the complement of 0x5c8d.
        return LibraryLocator.decryptString("", (short) ((~-23694 & seed) | (~seed & ~0x5c8d)));
    }
}

/*
 * A DetailKey with no state: every instance equals every other, all share one fixed hash, and
 * toString decodes its text afresh on each call from two seed-derived keys.
 */
package app.state;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;

public final class EmptyStateA extends DetailKey {
    public static final EmptyStateA INSTANCE = new EmptyStateA();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyStateA)) {
            return false;
        }
        EmptyStateA emptyStateA = (EmptyStateA) other;
        // Holds no fields, so any two EmptyStateA compare equal. The implicit constructor is
        // public, so extra instances besides INSTANCE still match it.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances alike.
        return -1462020604;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeed();
        int seed2 = SeedSourceF.getSeed();
        return IntegrityChecker.decodeString("", (short) (~-4928 & seed | ~seed & ~0x133f),
                (short) (~-26934 & seed2 | ~seed2 & ~0x6935));
    }
}

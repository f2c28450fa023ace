/*
 * Offline is a stateless Event2 singleton: every Offline is equal to every other, hashCode is a
 * fixed constant, and toString gets its text from IntegrityChecker.decodeString.
 */
package app.invest;

import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;

public final class Offline extends Event2 {

    /**
     * This instance is shared because the class has no fields to tell instances apart.
     */
    public static final Offline INSTANCE = new Offline();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Offline)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1278472660;
    }

    @Override
    public final String toString() {
        // The two 16-bit keys are taken from two separate MersenneRandom calls made in argument
        // order.
        return IntegrityChecker.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa73e), (short) (MersenneRandom.nextInt() ^ 0xffffe8e1));
    }
}

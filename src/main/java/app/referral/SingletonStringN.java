/*
 * Stateless singleton under BaseWrapper, equal to any instance of its class, with a constant hash.
 * toString decodes its label through NetProbe.decodeShifted using a key derived from SeedSourceD.
 */
package app.referral;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

public final class SingletonStringN  extends BaseWrapper {
    public static final SingletonStringN INSTANCE = new SingletonStringN();

    public SingletonStringN() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStringN)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 330322904;
    }

    @Override
    public String toString() {
        int seed = SeedSourceD.nextValue();
        // The key is the seed XORed with the complement of 0x546.
        return NetProbe.decodeShifted("", (short) ((~-1351 & seed) | (~seed & ~0x546)));
    }
}

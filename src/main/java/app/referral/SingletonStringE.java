/*
 * Stateless singleton with class-only equality and a constant hash. toString returns a string from
 * AppBootstrap.decodeStringTable, keyed by two values derived from fresh PcgRandom draws.
 */
package app.referral;

import app.reflect2.AppBootstrap;
import app.reflect2.PcgRandom;

public final class SingletonStringE  extends SingletonStringBase {
    public static final SingletonStringE INSTANCE = new SingletonStringE();

    public SingletonStringE() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStringE)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1063424764;
    }

    @Override
    public String toString() {
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // Each key is its seed XORed with the complement of a constant, truncated to a short. Both
        // seeds are drawn before either key is computed.
        short firstKey = (short) ((~-1097 & seed) | (~seed & ~0x448));
        short secondKey = (short) ((~-20431 & seed2) | (~seed2 & ~0x4fce));
        return AppBootstrap.decodeStringTable("", firstKey, secondKey);
    }
}

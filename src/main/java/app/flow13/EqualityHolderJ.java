/*
 * Singleton ClientRegistry case: every EqualityHolderJ is equal, the hash is fixed, and toString
 * decodes a name with a 16-bit key from RandomSource.
 */
package app.flow13;

import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;

public final class EqualityHolderJ extends ClientRegistry {
    public static final EqualityHolderJ INSTANCE = new EqualityHolderJ();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EqualityHolderJ);
    }

    @Override
    public final int hashCode() {
        return 625461785;
    }

    @Override
    public final String toString() {
        int magic = RandomSource.nextInt2();
        // ~-31026 is 0x7931, so the key is the complement of the random value XOR 0x7931,
        // truncated to 16 bits.
        int key = ~-31026 & magic | ~magic & ~0x7931;
        return SignatureUtils.decodeString("", (short) key);
    }
}

/*
 * Singleton ClientRegistry case with type-based equality, a constant hash, and a name decoded with
 * two seed-derived 16-bit keys.
 */
package app.flow13;

import app.reflect2.ArchiveUtils;
import app.reflect2.SeedSourceF;

public final class EqualityHolderK extends ClientRegistry {
    public static final EqualityHolderK INSTANCE = new EqualityHolderK();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EqualityHolderK);
    }

    @Override
    public final int hashCode() {
        return -338054976;
    }

    @Override
    public final String toString() {
        int magic1 = SeedSourceF.getSeed();
        int magic2 = SeedSourceF.getSeed();
        // Seeds are read in order: the first feeds the first key argument and the second this one,
        // each XORed with its own mask.
        int key2 = (magic2 | 0xfffff31e) & (~magic2 | ~-3298);
        return ArchiveUtils.decodeString("", (short) ((magic1 | 0xffffb859) & (~magic1 | ~-18343)), (short) key2);
    }
}

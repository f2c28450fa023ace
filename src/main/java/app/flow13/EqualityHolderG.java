/*
 * Singleton ClientRegistry case equal to any EqualityHolderG, with a constant hash and a name
 * produced from a string table using two keys.
 */
package app.flow13;

import app.reflect2.SeedSourceF;
import app.reflect2.AppBootstrap;

public final class EqualityHolderG extends ClientRegistry {
    public static final EqualityHolderG INSTANCE = new EqualityHolderG();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EqualityHolderG);
    }

    @Override
    public final int hashCode() {
        return 1758225567;
    }

    @Override
    public final String toString() {
        // The seed is read twice, so the two keys may come from different values; each is its seed
        // XOR its own mask, cut to 16 bits.
        int magic = SeedSourceF.getSeed();
        int key = magic ^ 0xffffb04a;
        int magicAgain = SeedSourceF.getSeed();
        int keyAgain = magicAgain ^ 0xffffa623;
        return AppBootstrap.decodeStringTable(
                "",
                (short) key,
                (short) keyAgain);
    }
}

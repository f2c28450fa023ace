/*
 * Singleton ClientRegistry case whose equality depends only on type, with a constant hash code and
 * a name built at run time.
 */
package app.flow13;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;

public final class EqualityHolderF extends ClientRegistry {
    public static final EqualityHolderF INSTANCE = new EqualityHolderF();

    @Override
    public final boolean equals(Object obj) {
        // Any EqualityHolderF equals INSTANCE, which keeps the constant hash consistent with
        // equals.
        return this == obj || (obj instanceof EqualityHolderF);
    }

    @Override
    public final int hashCode() {
        return -1376133142;
    }

    @Override
    public final String toString() {
        int magic = SeedSourceF.getSeed();
        // The low 16 bits, all the short keeps, equal the seed XOR 0xbc81.
        int key = (magic | 0xffffbc81) & (~magic | ~48257);
        return ByteStreams.decodeString("", (short) key);
    }
}

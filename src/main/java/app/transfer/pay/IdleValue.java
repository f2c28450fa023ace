/*
 * A stateless marker value. Equality depends only on type, the hash is a fixed constant, and the
 * text is decoded by FileUtils2 with one key made from a seed.
 */
package app.transfer.pay;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;

public final class IdleValue extends AbstractValue {
    public static final IdleValue INSTANCE = new IdleValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdleValue;
    }

    @Override
    public final int hashCode() {
        return 1262133536;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.getSeedValue();
        // The key is the seed XORed with 0xffff84d4, cut to 16 bits.
        return FileUtils2.decodeString("", (short) (seed ^ 0xffff84d4));
    }
}

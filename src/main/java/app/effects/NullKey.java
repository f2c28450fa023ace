/*
 * Singleton Resolver marker like DefaultKey: any two NullKey objects are equal and the hash is
 * constant. toString returns text from CheckUtils.decodeWithKeys, keyed by two SeedSourceF draws.
 */
package app.effects;

import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceF;

public final class NullKey extends Resolver {
    public static final NullKey INSTANCE = new NullKey();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NullKey)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1605013086;
    }

    @Override
    public String toString() {
        // Two draws per call, so each toString call advances SeedSourceF twice.
        int seed = SeedSourceF.nextSeed();
        int seed1 = SeedSourceF.nextSeed();
        return CheckUtils.decodeWithKeys("", (short) (~-6546 & seed | ~seed & ~0x1991), (short) ((seed1 | 0xffffda7f) & (~seed1 | ~-9601)));
    }
}

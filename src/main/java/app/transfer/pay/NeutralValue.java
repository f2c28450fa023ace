/*
 * A stateless singleton value. Equality depends only on type, the hash is fixed, and the text is
 * produced by ByteOps.decodeChars from an encoded string and two keys.
 */
package app.transfer.pay;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.ByteOps;
import app.reflect2.SlotStore;

public final class NeutralValue extends k3_2 {
    public static final NeutralValue INSTANCE = new NeutralValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NeutralValue;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-only equals.
        return -712773564;
    }

    @Override
    public final String toString() {
        int firstSeed = SlotStore.getIntHashSeed();
        int secondSeed = SlotStore.getIntHashSeed();
        // The first key is firstSeed ^ 0xffffa83a. Each bit of the second key is 1 where
        // secondSeed matches 0x616f, which makes it ~(secondSeed ^ 0x616f); both are cut to 16
        // bits.
        return ByteOps.decodeChars("", (short) ((firstSeed | 0xffffa83a) & (~firstSeed | ~(-22470))), (short) (~(-24944) & secondSeed | ~secondSeed & ~0x616f));
    }
}

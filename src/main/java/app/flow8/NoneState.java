/*
 * A stateless marker value with type-only equality and a constant hash; toString passes a literal
 * and two 16-bit keys from SeedSourceF to SignatureUtils.decodeWith.
 */
package app.flow8;

import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.state.Header;

public final class NoneState extends Header {

    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneState)) {
            return false;
        }
        NoneState that = (NoneState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1199840425;
    }

    @Override
    public final String toString() {
        short seedShort = (short) (SeedSourceF.nextSeed() ^ 0xffffb9ab);
        int seedB = SeedSourceF.nextSeed();
        // The second key equals ~(seedB ^ 0x2c7e) in its low 16 bits, since ~-11391 is 0x2c7e.
        return SignatureUtils.decodeWith("", seedShort, (short) (~-11391 & seedB | ~seedB & ~0x2c7e));
    }
}

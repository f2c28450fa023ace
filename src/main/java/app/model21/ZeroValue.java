/*
 * Stateless singleton Value: any ZeroValue equals any other, all share one constant hash, and
 * toString returns text from AppBootstrap.decodeStringTable with two keys taken from
 * SeedProvider.getSeedInt.
 */
package app.model21;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedProvider;

public final class ZeroValue extends Value {
    public static final ZeroValue INSTANCE = new ZeroValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZeroValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 177974155;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        // The first key is seed XOR a constant by the mask-pair identity; the two keys come from
        // separate getSeedInt calls.
        return AppBootstrap.decodeStringTable("", (short) ((seed | 0x4ad0) & (~seed | ~19152)),
                (short) (~5345 & seed1 | ~seed1 & 0x14e1));
    }
}

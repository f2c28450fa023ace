/*
 * Stateless singleton Value: any NoneValue equals any other, all share one constant hash, and
 * toString returns text from AppBootstrap.decodeShiftedString using one key derived from a seed.
 */
package app.model21;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;

public final class NoneValue extends Value {
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 766446176;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.nextInt();
        // The mask pair reduces to seed XOR the constant, cut to 16 bits.
        return AppBootstrap.decodeShiftedString("", (short) ((seed | 0xffffca19) & (~seed | ~-13799)));
    }
}

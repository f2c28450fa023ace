/*
 * ThirdVariant is a stateless singleton Variant with class-based equality and a constant hash.
 * toString delegates its text to AppBootstrap.decodeShiftedString with a seed-derived shift.
 */
package app.option;

import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;

public final class ThirdVariant extends Variant {
    public static final ThirdVariant INSTANCE = new ThirdVariant();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdVariant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -64787458;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextSeed();
        // ~-13408 is 0x345f, so the shift passed is ~(seed ^ 0x345f) cut to a short.
        return AppBootstrap.decodeShiftedString("", (short) (~-13408 & seed | ~seed & ~0x345f));
    }
}

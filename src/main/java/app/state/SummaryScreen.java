/*
 * Stateless LabelBase singleton that is equal by type and has a fixed hash. toString returns text
 * from NetProbe.decodeShifted keyed by ~(seed ^ 0x7a59).
 */
package app.state;

import app.reflect2.NetProbe;
import app.reflect2.SlotStore;

public final class SummaryScreen extends LabelBase {
    public static final SummaryScreen INSTANCE = new SummaryScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SummaryScreen);
    }

    @Override
    public final int hashCode() {
        return -246423953;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        return NetProbe.decodeShifted("", (short) (~-31322 & seed | ~seed & ~0x7a59));
    }
}

/*
 * Stateless Token whose instances all compare equal and hash to zero. toString returns one built
 * label.
 */
package app.codec8;

import app.reflect2.NetProbe;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Sentinel2 extends Token {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sentinel2)) {
            return false;
        }
        ((Sentinel2) obj).getClass();
        if (Objects2.areEqual(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ -8434));
    }
}

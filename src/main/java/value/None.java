/*
 * None is the Variant that carries no data, shared as INSTANCE.
 */
package value;

import app.reflect2.AppBootstrap;
import app.reflect2.PcgRandom;

public final class None extends Variant {
    public static final None INSTANCE = new None();

    @Override
    public final boolean equals(Object obj) {
        // Any None equals any other None, matching the fixed hash below, even for instances
        // created apart from INSTANCE.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof None)) {
            return false;
        }
        None other = (None) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1685885510;
    }

    @Override
    public final String toString() {
        // toString returns a decoded string keyed by PcgRandom.getInt() XORed with 0xffffbe23.
        return AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ 0xffffbe23));
    }
}

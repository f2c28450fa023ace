/*
 * Gamma is a singleton FlowState. Every Gamma equals every other, its hash code is fixed, and its
 * toString decodes text with ProbeUtil using a key derived from SeedSourceD.
 */
package login.flow;

import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;

public final class Gamma extends FlowState {

    public static final Gamma INSTANCE = new Gamma();

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Gamma)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return 914728253;
    }

    @Override public final String toString() {
        return ProbeUtil.decodeString("", (short) (SeedSourceD.value() ^ 0xffffbae5));
    }
}

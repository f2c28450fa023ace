/*
 * A singleton state whose equality is by type: every EmptyState equals every other, all share one
 * fixed hash, and toString builds its text from a literal and a key taken from SlotStore.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.SlotStore;
import app.reflect2.ProbeUtil;

public final class EmptyState extends k3_2 {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmptyState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 728779320;
    }

    @Override
    public final String toString() {
        int i = SlotStore.getIntHashSeed();
        return ProbeUtil.decodeString("", (short) (~-16194 & i | ~i & ~0x3f41));
    }
}

/*
 * The nameless Entity singleton: every Unnamed equals every other, hashCode returns one constant
 * to match, and toString decodes its text through NetProbe.decodeText.
 */
package app.model5;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

public final class Unnamed
extends Entity {
    public static final Unnamed INSTANCE = new Unnamed();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Unnamed)) {
            return false;
        }
        Unnamed unnamed = (Unnamed)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -11216444;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.next();
        // The key is seed ^ -27610, the XNOR of seed and 27609.
        short key = (short)((seed | -27610) & (~seed | 27609));
        return NetProbe.decodeText("", key);
    }
}

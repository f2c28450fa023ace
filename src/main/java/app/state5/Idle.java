/*
 * Singleton idle state: every Idle equals every other Idle, the hash is a fixed constant, and
 * toString returns a label decoded by ByteOps from seed-derived shorts.
 */
package app.state5;

import app.reflect2.ByteOps;
import app.reflect2.SeedSourceD;

public final class Idle extends MutableStateBase {
    public static final Idle INSTANCE = new Idle();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        // Any two Idle objects are equal because the type holds no fields, which keeps this
        // consistent with the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -590533063;
    }

    @Override
    public String toString() {
        short first = (short) (SeedSourceD.nextSeed() ^ 0xffffb3f2);
        int seed = SeedSourceD.nextSeed();
        return ByteOps.decodeChars("", first, (short) ((seed | 0xffffab41) & (~seed | ~-21695)));
    }
}

/*
 * Singleton value with type-based equality, a fixed hash and a label produced by
 * NetProbe.decodeText.
 */
package app.login;

import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;

public final class Empty extends CrashBase {
    public static final Empty INSTANCE = new Empty();

    @Override
    public final boolean equals(Object obj) {
        // Every Empty equals every other, so a separately made instance still equals INSTANCE.
        if (this != obj) {
            if ((obj instanceof Empty)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -717396467;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // The key is the complement of seed ^ 0x61ea, cut to 16 bits.
        return NetProbe.decodeText("", (short) (~-25067 & seed | ~seed & ~0x61ea));
    }
}

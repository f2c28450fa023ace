/*
 * A stateless ComposeUtils value: every IdleState equals every other and all share one hash, while
 * toString returns a label that StringCipher decodes with two keys built from RandomSource2.
 */
package app.animation;

import app.account3.ComposeUtils;
import app.reflect2.RandomSource2;
import app.reflect2.StringCipher;

public final class IdleState extends ComposeUtils {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        // Two constant zeros are compared, so this is always true and any two IdleState instances
        // are equal.
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.getInt();
        int seed2 = RandomSource2.getInt();
        return StringCipher.decode("", (short) ((seed | 0xfffff714) & (~seed | ~-2284)),
                (short) (~-8422 & seed2 | ~seed2 & ~0x20e5));
    }
}

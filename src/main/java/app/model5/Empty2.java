/*
 * A payload-free singleton Option: equals accepts any Empty2, hashCode returns a constant that
 * agrees with that, and toString decodes its text with two keys drawn from fresh ReflectiveUtils
 * seeds.
 */
package app.model5;

import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;

public final class Empty2
extends Option {
    public static final Empty2 INSTANCE = new Empty2();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Empty2)) {
            return false;
        }
        Empty2 empty2 = (Empty2)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1720189568;
    }

    @Override
    public final String toString() {
        int seed = ReflectiveUtils.nextInt();
        int seed2 = ReflectiveUtils.nextInt();
        // Each key is the seed XNOR a constant, so the first is seed ^ -6404 and the second is
        // seed2 ^ -42.
        return RandomSource2.decodeString("", (short)((seed | -6404) & (~seed | 6403)), (short)((seed2 | -42) & (~seed2 | 41)));
    }
}

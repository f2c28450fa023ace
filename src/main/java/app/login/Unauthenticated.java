/*
 * Singleton AuthStatus case with type-based equality, a fixed hash, and a toString from
 * CheckUtils.decodeWithKeys that uses two keys drawn from RandomSource2.
 */
package app.login;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;

public final class Unauthenticated extends AuthStatus {
    public static final Unauthenticated INSTANCE = new Unauthenticated();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof Unauthenticated)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1329503690;
    }

    @Override
    public final String toString() {
        // Each key takes a new RandomSource2 value; the second is seed ^ 0xffffe004, cut to 16
        // bits.
        short s = (short) (RandomSource2.nextInt() ^ 0xffff8b27);
        int seed = RandomSource2.nextInt();
        return CheckUtils.decodeWithKeys("", s, (short) ((seed | 0xffffe004) & (~seed | ~-8188)));
    }
}

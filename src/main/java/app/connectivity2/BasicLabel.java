/*
 * Single-instance AbstractLabel whose every instance equals every other and shares one fixed hash.
 * Its text comes from CheckUtils.decodeWithKeys.
 */
package app.connectivity2;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;

public final class BasicLabel extends AbstractLabel {
    public static final BasicLabel INSTANCE = new BasicLabel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BasicLabel)) return false;

        BasicLabel other = (BasicLabel) o;

        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash matches equals, since any two BasicLabel objects are equal.
        return 1511562982;
    }

    @Override
    public final String toString() {
        return CheckUtils.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffffe583),
                (short) (RandomSource.seed() ^ 0xffffa943));
    }
}

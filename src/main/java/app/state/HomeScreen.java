/*
 * Singleton-style screen key: every HomeScreen equals every other, so the hash is one fixed
 * constant, and toString returns text from a keyed helper.
 */
package app.state;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;

public final class HomeScreen extends DeepLinkTarget {
    public static final HomeScreen INSTANCE = new HomeScreen();

    @Override
    public final boolean equals(Object other) {
        // This is a type test, not an identity test, so an extra instance made through the default
        // constructor still equals INSTANCE.
        return this == other || (other instanceof HomeScreen);
    }

    @Override
    public final int hashCode() {
        return -1842269612;
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        return CheckUtils.decodeWithKeys("", (short) ((seed | 0xffffef0a) & (~seed | ~-4342)),
                (short) (~-27082 & seed2 | ~seed2 & ~0x69c9));
    }
}

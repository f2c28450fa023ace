/*
 * Stateless DeepLinkTarget singleton compared by type with a fixed hash. toString returns text
 * keyed by a MersenneRandom value XOR 0xffffb453.
 */
package app.state;

import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;

public final class StartScreen extends DeepLinkTarget {
    public static final StartScreen INSTANCE = new StartScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StartScreen);
    }

    @Override
    public final int hashCode() {
        return -1401536032;
    }

    @Override
    public final String toString() {
        return AppBootstrap.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb453));
    }
}

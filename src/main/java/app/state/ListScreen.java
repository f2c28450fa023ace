/*
 * Stateless ContentKey singleton: all instances are equal, the hash is a fixed constant, and
 * toString returns keyed text built from a MersenneRandom value XOR 0xffffb0f5.
 */
package app.state;

import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;

public final class ListScreen extends ContentKey {
    public static final ListScreen INSTANCE = new ListScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ListScreen);
    }

    @Override
    public final int hashCode() {
        return -1553027489;
    }

    @Override
    public final String toString() {
        return FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb0f5));
    }
}

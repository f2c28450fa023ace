/*
 * A stateless singleton SettleAction. Every Idle equals every other, so hashCode returns a fixed
 * constant and toString returns one built label.
 */
package app.codec8;

import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;

public final class Idle extends SettleAction {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1150405348;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        return ByteStreams.decodeString("", (short) (seed ^ 20625));
    }
}

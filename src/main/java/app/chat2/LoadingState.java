/*
 * Marker record for the loading event that SwitchCollector's case 1 casts its input to; every
 * instance equals every other and they share one fixed hash.
 */
package app.chat2;

import app.core3.AbstractRecord;
import app.reflect2.ByteStreams;
import strings.SeedStore;

public final class LoadingState extends AbstractRecord {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1737012749;
    }

    @Override
    public final String toString() {
        int seed = SeedStore.getSeed();
        // The key is derived from a fresh seed on each call, so the decoding depends on
        // SeedStore's state at that moment.
        return ByteStreams.decodeString("", (short) ((seed | (-20378)) & (~seed | 20377)));
    }
}

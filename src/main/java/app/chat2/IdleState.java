/*
 * Marker record for the idle event that SwitchCollector's case 0 casts its input to; equality is
 * by type alone and the hash is a fixed constant.
 */
package app.chat2;

import app.core3.AbstractRecord;
import app.reflect2.NetProbe;
import strings.RandomSeed;

public final class IdleState extends AbstractRecord {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any IdleState equals any other, so a separately constructed instance still matches
        // INSTANCE.
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 492011141;
    }

    @Override
    public final String toString() {
        int iNextInt = RandomSeed.nextInt();
        return NetProbe.decodeText("", (short) (~-31274 & iNextInt | ~iNextInt & ~0x7a29));
    }
}

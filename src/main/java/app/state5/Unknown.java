/*
 * Fieldless failure singleton: all Unknown objects are equal, the hash is a fixed constant, and
 * toString decodes a label through NetProbe with one short from PcgRandom.
 */
package app.state5;

import app.reflect2.PcgRandom;
import app.reflect2.NetProbe;

public final class Unknown extends FailureEventFactory {
    public static final Unknown INSTANCE = new Unknown();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unknown)) {
            return false;
        }
        // Equal to any other Unknown because there is no state to compare, matching the constant
        // hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -1787542906;
    }

    @Override
    public String toString() {
        return NetProbe.decode("", (short) (PcgRandom.getInt() ^ 0xffff9363));
    }
}

/*
 * Mutable holder for one int value, with equality and hash based only on that value. Changing
 * value while an instance sits in a hash-based collection breaks lookups for it.
 */
package app.state12;

import androidx.activity.b_2;
import app.reflect2.ByteStreams;
import app.reflect2.SlotStore;

public final class Offset {

    public int value;

    @Override
    public final boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof Offset))
            return false;
        Offset offset = (Offset) that;
        return value == offset.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int seed;
        // Builds the text from a decoded prefix, then passes the builder, value and ')' to b_2.m.
        return b_2.m(new StringBuilder(ByteStreams.decode("",
                (short) (((seed = SlotStore.seed()) | 0xffff91ac) & (~seed | ~-28244)), (short) (SlotStore.seed() ^ 0xffffc07b))), value, ')');
    }
}

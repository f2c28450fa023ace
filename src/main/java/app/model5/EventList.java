/*
 * Wraps a list of items as an Outcome whose value semantics rest on the list alone. equals
 * delegates to Objects2.areEqual on the two lists, and hashCode to the list's own hashCode.
 * toString decodes a prefix and a suffix at runtime and passes the builder, the list and the
 * suffix to StringTables.appendAndClose.
 */
package app.model5;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class EventList extends Outcome {
    public final List items;

    /**
     * Stores the given ArrayList reference as is under the List type, so later changes to that
     * list show through this object.
     */
    public EventList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventList)) {
            return false;
        }
        EventList eventList = (EventList) obj;
        if (!Objects2.areEqual(this.items, eventList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix and suffix are stored encoded and decoded at runtime
        short key = (short) (SeedSourceD.seed() ^ 0xfffff466);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts key XOR i from each measured value, since (a | b) & (~a | ~b) is XOR.
            codes[i] = codec.transform(codec.measure(ch) - ((key | i) & (~key | ~i)));
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffecc6);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // mixed starts as i1 XOR key1, and the carry loop then adds measured to it.
            int mixed = ~i1 & key1 | ~key1 & i1;
            while (measured != 0) {
                int next = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = next;
            }
            codes1[i1] = codec.transform(mixed);
            i1 = (i1 & 1) + (i1 | 1);
        }
        return StringTables.appendAndClose(builder, items, new String(codes1, 0, i1));
    }

}

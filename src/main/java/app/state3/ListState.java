/*
 * A CardSession carrying a list of items. Equality and hashing depend on that list alone, and the
 * string form wraps the items between a decoded prefix and a decoded suffix.
 */
package app.state3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ListState extends CardSession {
    public final List items;

    /**
     * The list is kept by reference, not copied, so later changes to it alter equals and hashCode
     * results. A null list makes hashCode throw NullPointerException.
     */
    public ListState(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListState)) return false;
        ListState that = (ListState) other;
        return Objects2.valuesEqual(items, that.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = HashSource.nextInt();
        // Each prefix code is raised by its position XOR the seed-derived base.
        short base = (short) ((seed | 0xffffe7e4) & (~seed | ~-6172));
        // decode the prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode((i ^ base) + codec.toCode(ch));
            i++;
        }
        String prefix = new String(codes, 0, i);
        return StringTables.appendListAndString(
            new StringBuilder(prefix),
            items,
            ByteStreams.decodeString("", (short) (SlotStore.getHashSeed() ^ 0xffffc1d4))
        );
    }
}

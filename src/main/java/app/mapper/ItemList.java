/*
 * Wraps a list of strings as a Payload variant whose equality and hash code depend only on the
 * list. toString starts a builder with a decoded string, then passes the builder, the list and a
 * second decoded string to DataClassHelpers.appendListAndString and returns its result.
 */
package app.mapper;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import java.util.ArrayList;
import java.util.List;
import app.util3.Objects2;
import support.DataClassHelpers;

public final class ItemList extends Payload {

    /**
     * The constructor stores the caller's ArrayList reference as passed, so later changes the
     * caller makes to that list show through here.
     */
    public final List<String> items;

    public ItemList(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemList)) return false;
        ItemList other = (ItemList) obj;
        return Objects2.equal(items, other.items);
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on items, so a null list throws NullPointerException here.
        return items.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        // The mask expression equals seed XOR 0xffffb1ae, cut to 16 bits by the short cast, so the
        // key changes with each random seed.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("", (short) (((seed = RandomSource2.nextInt()) | 0xffffb1ae) & (~seed | ~-20050))));
        int seed2 = RandomSource2.nextInt();
        return DataClassHelpers.appendListAndString(builder, items, LibraryLocator.decryptString("", (short) ((seed2 | 0xffffe7a2) & (~seed2 | ~-6238))));
    }
}

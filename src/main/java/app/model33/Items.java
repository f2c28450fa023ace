/*
 * Holds a list of content entries, prints them after a decoded prefix through
 * StringTables.appendList, and compares and hashes by the list alone.
 */
package app.model33;

import java.util.ArrayList;
import java.util.List;

import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

public final class Items extends Content {
    public final List items;

    public Items(ArrayList items) {
        // The given list is stored as is, not copied, so later changes to it show up in equals,
        // hashCode and toString.
        this.items = items;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (SeedSourceD.getSeed() ^ 0xffffaa10),
                (short) ~(SeedSourceD.getSeed() ^ 0x7672)));
        // appendList gets the builder, the entries and a second string decoded by ShiftDecoder,
        // and its result is returned.
        return StringTables.appendList(builder, items,
                ShiftDecoder.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8082)));
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Items)) {
            return false;
        }

        Items other = (Items) otherObj;
        if (!Objects2.areEqual(items, other.items)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the list's own hash, so the same entries in a different order usually hash
        // differently; a null list throws here.
        return items.hashCode();
    }
}

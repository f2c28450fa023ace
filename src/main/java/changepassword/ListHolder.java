/*
 * Immutable value that pairs an item list with a TimedRecord owner and compares, hashes and prints
 * itself by both fields. The constructor passes the list to Objects2.checkNotNull before storing
 * anything, while the owner is stored exactly as given. It extends ValueBase.
 */
package changepassword;

import java.util.List;

import app.reflect2.LibraryLocator;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import app.collections.ItemList;

public final class ListHolder extends ValueBase {
    public final List items;
    public final TimedRecord owner;

    public ListHolder(ItemList itemList, TimedRecord timedRecord) {
        // The list goes through Objects2.checkNotNull with a label built from a seeded
        // decodeString call, and this happens before either field is assigned.
        Objects2.checkNotNull(itemList, ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ -24968)));
        this.items = itemList;
        this.owner = timedRecord;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListHolder)) {
            return false;
        }
        ListHolder listHolder = (ListHolder) other;
        if (!Objects2.areEqual(this.items, listHolder.items) || !Objects2.areEqual(this.owner, listHolder.owner)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes in the usual 31-multiplier way: an items hash of 2 and an owner
        // hash of 5 give 2*31+5 = 67. Large values wrap around in int arithmetic.
        return (this.items.hashCode() * 31) + this.owner.hashCode();
    }

    public String toString() {
        // The result is built as label, items, separator, owner, closing piece, with each text
        // piece coming from a different seeded helper.
        return NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ -5276)) + this.items + ByteStreams.decodeString("", (short) (SeedSourceD.getSeed() ^ -30524)) + this.owner + LibraryLocator.decryptString("\n", (short) (RandomSource.nextInt2() ^ -22726));
    }
}

/*
 * ItemsState variant that wraps a list of items, with equals, hashCode and toString all built on
 * that list. The constructor stores the given ArrayList reference in a field typed as List.
 * hashCode dereferences that field, so the list must be non-null.
 */
package app.data3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemList extends ItemsState {

    public final List items;

    /**
     * The caller's list is stored without a copy, so later changes to it show through equals,
     * hashCode and toString.
     */
    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) other;
        if (!Objects2.areEqual(this.items, itemList.items)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        int seed;
        // StringTables.appendWithSuffix gets a builder seeded with a prefix decoded with a
        // RandomSource key, the list, and a suffix decoded with a SlotStore key.
        return StringTables.appendWithSuffix(new StringBuilder(NetProbe.decodeText("",
                (short) (~-13834 & (seed = RandomSource.nextInt2()) | ~seed & ~0x3609))), this.items,
                ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc4a3)));
    }
}

/*
 * Value holder for a list of items, with equality and hashing delegated to the list. toString
 * starts from an ArchiveUtils-built prefix and hands it, the list and a NetProbe-built suffix to
 * Outlines.appendListAndFinish.
 */
package app.model25;

import java.util.ArrayList;
import java.util.List;

import app.image.Checks;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.support.Outlines;
import app.util3.Objects2;

public final class ItemList2 extends Checks {

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in
     * equals, hashCode and toString.
     */
    public final List items;

    /**
     * No null check here, unlike the sibling types; a null list would make hashCode fail.
     */
    public ItemList2(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemList2)) {
            return false;
        }
        ItemList2 other = (ItemList2) o;
        if (!Objects2.isEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hashCode, which matches equals because both depend only on items.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xfffff84c),
                (short) (~-25505 & (seed = RandomSource2.nextInt()) | ~seed & ~0x63a0)));
        List items = this.items;
        int seed1 = SeedSourceF.getSeedValue();
        // The finishing helper receives the builder, the list and the suffix in that order.
        return Outlines.appendListAndFinish(sb, items,
                NetProbe.decodeShifted("", (short) ((seed1 | 0xfffff0e8) & (~seed1 | ~-3864))));
    }
}

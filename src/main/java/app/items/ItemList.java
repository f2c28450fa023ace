/*
 * Wraps a raw List and is equal and hashed through that list. toString builds its prefix from
 * SignatureUtils.decodeWith, then hands the builder, the list and a StringTables.decode result to
 * StringTables.endWithList.
 */
package app.items;

import java.util.List;

import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ItemList {
    public final List items;

    public ItemList(List list) {
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, ((ItemList) obj).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null list, because this dereferences items directly.
        return this.items.hashCode();
    }

    public final String toString() {
        int seed;
        int seed2;
        // The first key is seed XOR 0xffff98a8, which is -26456; the second is the complement of
        // another draw XOR 0x357e.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffff98a8) & (~seed | ~-26456)),
                (short) (~-13695 & (seed2 = RandomSource.nextInt2()) | ~seed2 & ~0x357e)));
        List items = this.items;
        int seed3 = MersenneRandom.nextInt();
        int seed4 = MersenneRandom.nextInt();
        // Same key pattern: seed3 XOR 0xffff8e81, and the complement of seed4 XOR 0x6681.
        return StringTables.endWithList(sb, items,
                StringTables.decode("", (short) ((seed3 | 0xffff8e81) & (~seed3 | ~-29055)),
                        (short) (~-26242 & seed4 | ~seed4 & ~0x6681)));
    }
}

/*
 * Items is the Variant that holds a list of values, and its equality, hashing and toString all
 * delegate to that list.
 */
package value;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;
import app.util3.Objects2;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

public final class Items extends Variant {
    public final List items;

    /**
     * The given list is stored as is, not copied, so later changes to it change the results of
     * equals, hashCode and toString.
     */
    public Items(ArrayList list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Items)) {
            return false;
        }
        Items other = (Items) obj;
        if (!Objects2.areEqual(this.items, other.items)) {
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
        short key = (short) (SeedSourceD.next() ^ 0xffff916f);
        int seed = SeedSourceD.next();
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", key, (short) ((seed | 0xffffe9aa) & (~seed | ~-5718))));
        // toString starts with a decoded prefix; StringTables.appendListAndString then receives
        // the builder, the list and a decoded suffix, and its result is returned.
        return StringTables.appendListAndString(sb, this.items, CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff84d7)));
    }
}

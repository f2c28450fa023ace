/*
 * Holds a list of items as an Item subtype with value equality: equals and hashCode both delegate
 * to the held list, so two ItemLists with equal lists compare equal. toString decodes a prefix and
 * a suffix and lets StringTables.append join them around the list.
 */
package app.model28;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemList extends Item {
    /**
     * Keeps the caller's ArrayList reference as given, so later changes to that list show up in
     * equals, hashCode and toString.
     */
    public final List items;

    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemList)) {
            return false;
        }
        ItemList other = (ItemList) o;
        return !Objects2.areEqual(this.items, other.items) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // decode the prefix text
        short key = (short) (RandomSource.nextInt2() ^ -6297);
        short step = (short) (RandomSource.nextInt2() ^ 0xffffae98);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The shift XORs a table entry, picked by index modulo the table length, with a term
            // that grows by step at each position.
            codes[length] = codec.fromValue(codec.toValue(ch) - (ShortTable.KEYS[length % ShortTable.KEYS.length] ^ (length * step + key)));
            length++;
        }
        StringBuilder sbA = new StringBuilder(new String(codes, 0, length));
        List list = this.items;
        // decode the suffix text
        short key2 = (short) (RandomSource.nextInt2() ^ -11421);
        short step2 = (short) (RandomSource.nextInt2() ^ 0xfffffe47);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            codes2[length2] = codec.fromValue(codec.toValue(ch) + ((length2 * step2) ^ key2));
            length2++;
        }
        // The list is rendered between the two decoded pieces.
        return StringTables.append(sbA, list, new String(codes2, 0, length2));
    }
}

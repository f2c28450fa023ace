/*
 * Wraps a list of items as a single value. equals and hashCode depend only on the list. toString
 * places the list between an opening label from IntegrityChecker.decodeString and a closing label
 * decoded in place, joined by StringTables.appendListAndString.
 */
package app.balance.data;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ItemList {

    /**
     * Typed as List although the constructor accepts only ArrayList.
     */
    public final List items;

    /**
     * The caller's list is stored by reference, so later changes to it show up in equals, hashCode
     * and toString.
     */
    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.items, ((ItemList) other).items)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List list = this.items;
        // A null list hashes to 0, and equalsSafe is used to compare it in equals.
        return list == null ? 0 : list.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder(
                IntegrityChecker.decodeString(""
                        , (short) (SlotStore.getIntHashSeed() ^ -8106), (short) (SlotStore.getIntHashSeed() ^ -26340)));
        List list = this.items;
        // the closing label is stored encoded and decoded on each call
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffaea1);
        // step comes from a second MersenneRandom call, so key and step can differ.
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffb0b3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            short mask = ShortTable.table[index % ShortTable.table.length];
            // The subtracted amount is the table entry XOR (index times step plus key), so it
            // varies with position.
            chars[index] = codec.encode(decoded - (mask ^ (index * step + key)));
            index++;
        }
        return StringTables.appendListAndString(builder, list, new String(chars, 0, index));
    }
}

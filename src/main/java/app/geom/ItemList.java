/*
 * Wraps a single List and gives it value semantics: equality and hash are those of the list
 * itself, and toString places the list between texts built at run time. The constructor builds a
 * label from two seed-derived shorts and passes the list and the label to Objects2.requireNonNull.
 * It then stores the caller's reference, so later changes to that list show through this object.
 */
package app.geom;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemList {

    /**
     * This is the same reference the caller passed in, so equals and hashCode follow its current
     * contents.
     */
    public final List items;

    public ItemList(List items) {
        // Decodes the parameter name for the null check
        int seed = SeedSourceD.getSeedValue();
        // (s | c) & (~s | ~c) is the seed XOR a constant, narrowed to 16 bits.
        short key = (short) ((seed | 0xffffb02f) & (~seed | ~-20433));
        int seed1 = SeedSourceD.getSeedValue();
        short step = (short) ((seed1 | 0xffff81a4) & (~seed1 | ~-32348));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // base is 2·key, and shift adds index·step to it; for key 4, step 3 and index 2, shift
            // is 8 + 6 = 14. mixed is shift XOR the table mask, and the next line adds mixed to
            // the value.
            int base = (key & key) + (key | key);
            int offset = index * step;
            int shift = (base & offset) + (base | offset);
            int mixed = ~shift & mask | ~mask & shift;
            chars[index] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        Objects2.requireNonNull(items, new String(chars, 0, index));
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList)) return false;
        ItemList itemList = (ItemList) o;
        return Objects2.isEqual(items, itemList.items);
    }

    @Override
    public int hashCode() {
        // This matches equals, which compares only items.
        return items.hashCode();
    }

    @Override
    public String toString() {
        int seed = SeedSourceD.getSeedValue();
        StringBuilder sb = new StringBuilder(AppBootstrap.decode("", (short) (~-14851 & seed | ~seed & ~0x3a02)));
        List items = this.items;
        int seed1 = PcgRandom.getInt();
        // The builder, the list and a closing text built from two seed-derived keys go to
        // StringTables.appendAndFinish, and its result is returned directly.
        return StringTables.appendAndFinish(sb, items, ByteCodec.decodeKeyed("", (short) (~-12163 & seed1 | ~seed1 & ~0x2f82), (short) (PcgRandom.getInt() ^ 0xffff902a)));
    }
}

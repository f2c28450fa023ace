/*
 * Wraps a list of items as a value whose equality, hash and text form all come from that list.
 * toString decodes a prefix into the builder and then decodes a closing text. It hands the
 * builder, the list and the closing text to a shared helper, which finishes the string.
 */
package app.model25;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.support.DataClassSupport;
import app.util3.Objects2;

public final class ItemBundle extends AbstractHolder {

    public final List items;


    public ItemBundle(List items) {
        // The given list itself is stored, so later changes to it show up in equals, hashCode and
        // toString.
        this.items = items;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemBundle that)) return false;
        if (!Objects2.areEqual(this.items, that.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // items is dereferenced directly, so this needs a non-null list.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // decode the prefix text
        short shift = (short) (SeedSourceD.seed() ^ 0xffffcb80);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short key = ShortTable.values[i % ShortTable.values.length];
            codes[i] = codec.encode(codec.decode(ch) - (key ^ (shift + i)));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));

        // decode the closing text
        short base = (short) (RandomSource2.seed() ^ 0xffffa66c);
        short offset = (short) (RandomSource2.seed() ^ 0xffffa376);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point moves down by base plus its position and up by offset; at position 1
            // that is a net change of offset - base - 1.
            codes1[j] = codec.encode(codec.decode(ch) - (base + j) + offset);
            j++;
        }
        return DataClassSupport.appendTail(builder, items, new String(codes1, 0, j));
    }
}

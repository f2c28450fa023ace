/*
 * Value subtype that wraps a list of items. The constructor keeps the caller's ArrayList
 * reference, so later changes to that list show in equals, hashCode and toString, which all read
 * it directly.
 */
package values;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemList extends Value {
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ItemList))
            return false;
        ItemList itemList = (ItemList)o;
        if (!Objects2.areEqual(items, itemList.items))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    /**
     * Starts from a decoded opening, then StringTables.appendAndBuild receives the builder, the
     * list and a one-character string derived from a space by adding three times the key plus the
     * index.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(CheckUtils.decodeWithKey("",
                (short) (SlotStore.seed() ^ 0xffffcb9b), (short) (SlotStore.seed() ^ 0xffffcc54)));
        List list = this.items;
        short key = (short) (MersenneRandom.seed() ^ 0xffff85d4);
        int[] codes = new int[" ".length()];
        CharCursor cursor = new CharCursor(" ");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.encode(codec.decode(ch) + (key + key + key + count));
            count++;
        }
        return StringTables.appendAndBuild(stringBuilder, list, new String(codes, 0, count));
    }
}

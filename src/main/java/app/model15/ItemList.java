/*
 * Wraps a list of items whose equality and hash depend only on that list. toString places the list
 * between a built prefix and a decoded suffix. The constructor keeps the caller's ArrayList
 * itself, not a copy, so later changes to that list show up in equals and hashCode.
 */
package app.model15;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceE;
import app.util3.Codec;
import app.compose.screens.StringTables;

public final class ItemList {

    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        if (!Codec.Objects2.areEqual(this.items, ((ItemList) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This delegates to the list's own hashCode, which keeps it consistent with equals
        // comparing the lists.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.getInt();
        // The constants are complements of each other, so key is the complement of seed XOR
        // 0x1288.
        short key = (short) (~-4745 & seed | ~seed & ~0x1288);
        short step = (short) (SeedSourceD.getInt() ^ 0xffffd9e9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int value = key;
            int add = pos;
            // Three carry loops add pos, code and step to key in turn, so each output is key + pos
            // + code + step. For example, key 2, pos 1, code 65 and step 3 give 71.
            while (add != 0) {
                int sum = value ^ add;
                add = (value & add) << 1;
                value = sum;
            }
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            int extra = step;
            while (extra != 0) {
                int sum = value ^ extra;
                extra = (value & extra) << 1;
                value = sum;
            }
            chars[pos] = codec.fromCode(value);
            pos = (pos & 1) + (pos | 1);
        }
        String prefix = new String(chars, 0, pos);
        // StringTables.appendListAndString receives the prefix builder, the items and a trailing
        // string decoded by NetProbe, and its result is returned.
        return StringTables.appendListAndString(new StringBuilder(prefix), this.items,
                NetProbe.decodeShifted("", (short) (SeedSourceE.getInt() ^ 0xffff90ba)));
    }
}

/*
 * Holds a list of items as a Keyed value. Equality and hashing come from the list, and the string
 * form is whatever TextBuilders produces from a computed prefix, the list and a decoded ending.
 */
package app.model26;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import text.TextBuilders;

public final class ItemList2 implements app.api.Keyed {

    public final List items;

    public ItemList2(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemList2)) return false;
        ItemList2 that = (ItemList2) other;
        return Objects2.equalsSafe(this.items, that.items);
    }


    @Override
    public final int hashCode() {
        // A null list hashes to 0 instead of throwing.
        return items == null ? 0 : items.hashCode();
    }


    @Override
    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9725);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int doubled = (key & key) + (key | key);
            // doubled is 2*key and sum is 3*key; the carry loop then adds the position, so with
            // key 1 the character at index 2 drops by 5.
            int sum = (doubled & key) + (doubled | key);
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.charOf(code - sum);
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        int seed = SeedSourceF.nextHash();
        // The result is whatever TextBuilders.appendListAndString returns for the prefix builder,
        // the list and a closing piece from ReflectiveUtils.decode.
        return TextBuilders.appendListAndString(builder, items,
                ReflectiveUtils.decode("", (short) ((seed | 0xffff9cbf) & (~seed | ~-25409))));
    }
}

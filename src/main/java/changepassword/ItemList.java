/*
 * Wraps a raw List as a value whose equality and hash come entirely from that list, so two
 * wrappers over equal lists are equal and hash alike. toString decodes a prefix and a tail text at
 * call time, each character shifted by a seeded mask plus its index, and hands the builder, the
 * list and the tail to StringTables.appendTail, whose result it returns.
 */
package changepassword;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Codec;
import app.compose.screens.StringTables;

public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemList)) return false;
        ItemList that = (ItemList) obj;
        if (!Codec.areEqual(this.items, that.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var itemsHash = this.items.hashCode();
        // Returning the list's own hash keeps hashCode consistent with equals, which compares only
        // the list; a null list would throw here.
        return itemsHash;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.seed();
        // x & C | ~x & ~C is the complement of x XOR C, so the mask is ~(seed XOR 0x379b) cut to
        // 16 bits.
        short mask = (short) (~-14236 & seed | ~seed & ~0x379b);
        short step = (short) (RandomSource2.seed() ^ 0xffffb2a1);
        // strings are decoded at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is lowered by mask + i and then by step, so the shift grows by one per
            // position.
            codes[i] = codec.fromCode(codec.toCode(ch) - (mask + i) - step);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        short tailMask = (short) (MersenneRandom.seed() ^ 0xffffc222);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int j = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The tail uses three times its own mask plus the index j as its shift.
            tailCodes[j] = codec.fromCode(codec.toCode(ch) - (tailMask + tailMask + tailMask + j));
            j++;
        }
        return StringTables.appendTail(builder, items, new String(tailCodes, 0, j));
    }
}

/*
 * ItemList is a Value wrapping a List of items, and equality and hash follow the list alone.
 * toString surrounds the list with a prefix and a suffix rebuilt from stored text via CharCodec,
 * then joins them through StringTables.appendListAndSuffix.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ItemList extends Value {
    public final List items;

    /**
     * The constructor takes an ArrayList specifically, though it stores it in a field typed as
     * List.
     */
    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        if (!Objects2.areEqual(items, ((ItemList) other).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = items.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.seed() ^ 0x2cf2);
        // decode the obfuscated prefix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // ShortTable.values is indexed modulo its length, so the mask repeats when the input
            // is longer than the table.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // The mask is XORed with twice the key plus the position, and the decoded value is
            // added to that.
            chars[index] = codec.encode((mask ^ (key + key + index)) + decoded);
            index++;
        }
        String a = new String(chars, 0, index);
        StringBuilder sb = new StringBuilder(a);
        short key2 = (short) (PcgRandom.seed() ^ 0xffffc661);
        int seed = PcgRandom.seed();
        // This equals the complement of seed XOR 0x41f0, since ~-16881 is 0x41f0. The cast keeps
        // 16 bits.
        short key3 = (short) (~-16881 & seed | ~seed & ~0x41f0);
        // decode the obfuscated suffix
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(code);
            int decoded = codec.decode(code);
            // Both keys and the position are added to each decoded value of the suffix.
            chars2[index2] = codec.encode(key2 + index2 + decoded + key3);
            index2++;
        }
        return StringTables.appendListAndSuffix(sb, items, new String(chars2, 0, index2));
    }
}

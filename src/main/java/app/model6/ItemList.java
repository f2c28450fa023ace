/*
 * Wraps a List in a value object whose equality and hash code follow that list; toString assembles
 * its text from a label built locally, the list, and a suffix from FileUtils2.decode, joined by
 * DataClassSupport.finishToString.
 */
package app.model6;

import java.util.List;

import app.common.DataClassSupport;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ItemList {
    public final List items;

    public ItemList(List items) { this.items = items; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList)) return false;
        ItemList that = (ItemList) o;
        // Equality is decided only by passing the two items fields to Objects2.areEqual.
        return Objects2.areEqual(items, that.items);
    }

    @Override public int hashCode() {
        // Calls hashCode on items directly, so a null list throws NullPointerException here.
        return items.hashCode();
    }

    @Override public String toString() {
        // decode an obfuscated string
        int keySeed = RandomSource2.seed();
        // The (s | K) & (~s | ~K) form equals s ^ K, so key is the seed XORed with a constant and
        // cut to 16 bits by the short cast.
        short key = (short) ((keySeed | 0xffffa978) & (~keySeed | ~-22152));
        int stepSeed = RandomSource2.seed();
        short step = (short) ((stepSeed | 0xfffff2c2) & (~stepSeed | ~-3390));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = index * step;
            // (~a & b | ~b & a) is a ^ b, so each code is shifted by key ^ (index * step), an
            // offset that changes with position.
            codes[index] = codec.fromCode((~key & offset | ~offset & key) + code);
            // (index & 1) + (index | 1) equals index + 1; for index 4 it gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are read, matching the number of positions written by the
        // loop.
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        List list = items;
        int suffixSeed = RandomSource.seed();
        return DataClassSupport.finishToString(sb, list,
                FileUtils2.decode("", (short) ((suffixSeed | 0xfffff6d8) & (~suffixSeed | ~-2344))));
    }
}

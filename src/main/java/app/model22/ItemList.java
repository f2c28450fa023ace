/*
 * Wraps a raw List so that equality and hashing follow the list's own equals and hashCode.
 * toString decodes an opening text from seed-derived keys and places it in a builder. It then
 * hands the builder, the list and a decoded closing text to StringTables.appendClosing, which
 * produces the final string.
 */
package app.model22;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class ItemList {

    /**
     * Declared as a raw List, so element types are not checked. A null list is allowed, and
     * hashCode maps it to 0.
     */
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList)) return false;
        ItemList that = (ItemList) o;
        if (!Objects2.areEqual(items, that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        short offset = (short) (RandomSource2.seed() ^ 0xffffed6f);
        short shift = (short) (RandomSource2.seed() ^ 0xffffa548);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character code is lowered by offset + index + shift. For example, the character
            // at index 4 is lowered by offset + 4 + shift.
            codes[length] = codec.fromCode(codec.toCode(ch) - (offset + length) - shift);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, length));

        short keyEnd = (short) (MersenneRandom.seed() ^ 0xffffebab);
        int[] codesEnd = new int["".length()];
        CharCursor cursorEnd = new CharCursor("");
        int lengthEnd = 0;
        while (cursorEnd.hasNext()) {
            int ch = cursorEnd.next();
            CharCodec codec = CharCodec.of(ch);
            // For the closing text, each code is lowered by three times keyEnd plus the index.
            codesEnd[lengthEnd] = codec.fromCode(codec.toCode(ch) - (keyEnd + keyEnd + keyEnd + lengthEnd));
            lengthEnd++;
        }
        // The builder already holds the opening text, and whatever appendClosing returns is the
        // method's result.
        return StringTables.appendClosing(sb, items, new String(codesEnd, 0, lengthEnd));
    }
}

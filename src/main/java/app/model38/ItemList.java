/*
 * Wraps a single list with value equality and hashing on that list. Its text form puts the list
 * between two decoded labels and passes the builder, list and closing label to
 * StringTables.appendListAndString to finish.
 */
package app.model38;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemList)) return false;
        ItemList typed = (ItemList) other;
        // The comparison is null-safe, so two instances with null lists are equal, which agrees
        // with hashCode giving 0 for null.
        if (!Objects2.nullSafeEquals(items, typed.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List items = this.items;
        return items == null ? 0 : items.hashCode();
    }

    @Override
    public final String toString() {
        // key is RandomSource.nextInt2() ^ 0xffffb24c cut to a short. It is recomputed on each
        // toString call, so the label follows whatever that call returns at the time.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffb24c);
        String prefix;
        // decode the obfuscated label
        {
            int[] buffer = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int writeIndex = 0;
            while (cursor.hasNext()) {
                int charValue = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(charValue);
                int encoded = codec.measure(charValue);
                // The offset grows by one per character: key 100 gives 100, 101 and 102 for the
                // first three positions.
                int offset = key + writeIndex;
                int transformed = codec.transform(offset + encoded);
                buffer[writeIndex] = transformed;
                writeIndex++;
            }
            prefix = new String(buffer, 0, writeIndex);
        }
        StringBuilder builder = new StringBuilder(prefix);
        List list = items;
        int seed = MersenneRandom.nextInt();
        // (k & seed) | (~seed & ~k), with k = 0x25a8 (the complement of -9641), equals seed ^
        // ~0x25a8.
        short mask = (short) (~-9641 & seed | ~seed & ~0x25a8);
        String suffix;
        {
            int[] buffer = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int writeIndex = 0;
            while (cursor.hasNext()) {
                int charValue = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(charValue);
                int encoded = codec.measure(charValue);
                // mask counts twice, plus the position: mask 7 at index 1 gives 15, which is added
                // to the measured value.
                int offset = mask + mask + writeIndex;
                int transformed = codec.transform(offset + encoded);
                buffer[writeIndex] = transformed;
                writeIndex++;
            }
            suffix = new String(buffer, 0, writeIndex);
        }
        return StringTables.appendListAndString(builder, list, suffix);
    }
}

/*
 * The ClientRegistry counterpart of ListState, with the same list-based equality and hashing. Its
 * string form is a decoded prefix, the items and a decoded suffix, and each part uses its own
 * shifting rule.
 */
package app.state3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSource;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ListValue extends ClientRegistry {
    public final List items;

    /**
     * Stored by reference; hashCode dereferences it, so a null list throws NullPointerException
     * there.
     */
    public ListValue(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListValue)) return false;
        // A ListState never equals a ListValue, even with the same items, because the instanceof
        // check requires this exact final type.
        ListValue that = (ListValue) other;
        return Objects2.valuesEqual(items, that.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short base = (short) (~-2249 & seed | ~seed & ~0x8c8);
        int seed1 = PcgRandom.getInt();
        short step = (short) ((seed1 | 0xfffff211) & (~seed1 | ~-3567));
        // decode the prefix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Subtracts base XOR (i times step), so the prefix shift varies with position.
            codes[i] = codec.fromCode(code - (base ^ (i * step)));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));
        List items = this.items;
        int seed2 = HashSource.nextInt();
        short offset = (short) ((seed2 | 0xffffe42c) & (~seed2 | ~-7124));
        int seed3 = HashSource.nextInt();
        short factor = (short) (~-11296 & seed3 | ~seed3 & ~0x2c1f);
        // decode the suffix
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The suffix key cycles through ShortTable.KEYS by position modulo the table length.
            // It is XORed with j times factor plus offset, and the result is subtracted from the
            // code.
            short key = ShortTable.KEYS[j % ShortTable.KEYS.length];
            suffixCodes[j] = codec.fromCode(code - ((j * factor + offset) ^ key));
            j++;
        }
        return StringTables.appendListAndString(builder, items, new String(suffixCodes, 0, j));
    }
}

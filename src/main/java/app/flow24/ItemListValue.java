/*
 * Immutable wrapper around a list of items, compared and hashed by that list alone. The list may
 * be null. toString decodes a prefix itself, then lets StringTables.appendListAndString add the
 * list and a decoded suffix.
 */
package app.flow24;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.DualKeyDecoder;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import app.remote.Base;
import app.compose.screens.StringTables;
import util.Checks;

public final class ItemListValue extends Base {
    public final List items;

    /**
     * The list is stored as given, with no null check and no copy.
     */
    public ItemListValue(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemListValue)) return false;
        ItemListValue that = (ItemListValue)other;
        if (!Checks.equal(this.items, that.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List items = this.items;
        // A null list hashes to 0, which matches equals, where two null lists compare equal
        // through Checks.equal.
        return items == null ? 0 : items.hashCode();
    }

    @Override
    public final String toString() {
        // Obfuscated prefix, decoded character by character
        short key = (short) (SeedSource.getSeedValue() ^ 0xffffa83d);
        short offset = (short) (SeedSource.getSeedValue() ^ 0xffffd716);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.codeOf(codePoint);
            // Example: key 5, index 1, code 30 and offset 2 give 5 + 1 + 30 - 2 = 34.
            codes[index] = codec.charOf(key + index + code - offset);
            index++;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, index));
        List items = this.items;
        int firstSeed = SeedProvider.getSeedInt();
        int secondSeed = SeedProvider.getSeedInt();
        // The two keys for DualKeyDecoder come from separate SeedProvider draws. The string
        // returned by appendListAndString is the final result.
        return StringTables.appendListAndString(stringBuilder, items, DualKeyDecoder.decode("",
                (short) (~31575 & firstSeed | ~firstSeed & 0x7b57),
                (short) (~209 & secondSeed | ~secondSeed & 0xd1)));
    }
}

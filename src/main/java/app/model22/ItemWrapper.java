/*
 * Wraps a single ItemList7 value as a Keyed object whose equality and hash depend only on that
 * item. toString frames the item between two label strings, each built by shifting character codes
 * with a seed-derived and position-dependent offset.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ItemWrapper implements Keyed {

    public final ItemList7 item;

    public ItemWrapper(ItemList7 item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemWrapper)) {
            return false;
        }
        ItemWrapper otherObject = (ItemWrapper) other;
        if (!Objects2.areEqual(item, otherObject.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null item hashes to 0; otherwise the wrapper's hash is exactly the item's hash.
        return item == null ? 0 : item.hashCode();
    }

    @Override
    public String toString() {
        // The field labels are stored obfuscated and decoded here at runtime.
        short prefixSeed = (short) (RandomSource.nextInt2() ^ 0xFFFFAB72);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is three times the seed plus the position, e.g. seed 2 at position 4 adds
            // 10 to the character's code.
            prefixCodes[prefixLength] = codec.fromCode(prefixSeed + prefixSeed + prefixSeed + prefixLength + codec.toCode(ch));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(item);

        short suffixSeed = (short) (RandomSource2.nextInt() ^ 0xFFFFDC6C);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.VALUES[suffixLength % ShortTable.VALUES.length];
            // The table mask is picked by position modulo the table length and is XORed with twice
            // the seed plus the position before being added to the code.
            suffixCodes[suffixLength] = codec.fromCode((mask ^ (suffixSeed + suffixSeed + suffixLength)) + codec.toCode(ch));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
    
}

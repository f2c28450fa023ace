/*
 * Pairs an EntryHolder with a raw List and gives them value semantics: two pairs are equal when
 * both fields match under Objects2.areEqual, and the hash mixes both fields in the same order, so
 * equal pairs hash alike.
 */
package app.model46;

import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ItemListPair {
    
    public final EntryHolder item;

    public final List items;

    public ItemListPair(final EntryHolder item, final List items) {
        this.item = item;
        this.items = items;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemListPair)) return false;
        final ItemListPair other = (ItemListPair) obj;
        if (!Objects2.areEqual(this.item, other.item)) return false;
        if (!Objects2.areEqual(this.items, other.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31
                * result
                + ((item == null) ? 0 : item.hashCode());
        // Order matters because item is folded in first: with hashes 2 and 3 the result is 31*2+3
        // = 65, while swapping them gives 31*3+2 = 95.
        result = 31
                * result
                + ((items == null) ? 0 : items.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ProbeUtil.decode("", (short) (SeedProvider.seed() ^ 0xd37)));
        sb.append(item);
        final short key = (short) (SlotStore.seed() ^ -1276);
        final short offset = (short) (SlotStore.seed() ^ -19867);
        // Decode the separator one code point at a time.
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            // Each value is shifted down by key plus its index, then offset is added back; for
            // example, with key 4, offset 1 and index 2, a value of 50 becomes 50-6+1 = 45.
            final int value = codec.toValue(codePoint) - (key + length);
            codePoints[length] = codec.fromValue(value + offset);
            length++;
        }
        sb.append(new String(codePoints, 0, length));
        sb.append(items);
        sb.append(ByteOps.decodePair("", (short) (SlotStore.seed() ^ -30243),
                (short) (SlotStore.seed() ^ 0xffffaa77)));
        return sb.toString();
    }
}

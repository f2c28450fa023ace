/*
 * Immutable single-field wrapper around an ItemGroup whose equality, hash and text form all depend
 * only on that group. toString appends a label, then the group's own text form, and then a closing
 * text built character by character below.
 */
package app.features;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Wraps an {@link ItemGroup} in one holder object.
 */
public final class ItemGroupHolder {
    public final ItemGroup list;

    public ItemGroupHolder(ItemGroup data) {
        this.list = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ItemGroupHolder) == false) {
            return false;
        }
        ItemGroupHolder holder = (ItemGroupHolder) obj;
        if (Objects2.equalValues(list, holder.list) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // With one field this reduces to 31 * 0 + list.hashCode(), which is the group's own hash,
        // or 0 when list is null.
        result = 31 * result + ((list == null) ? 0 : list.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 23408))).append(list);

        // Decodes the closing text.
        short key = (short) (SlotStore.getIntHashSeed() ^ -20673);
        short step = (short) (SlotStore.getIntHashSeed() ^ -30315);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The amount removed is key XOR (count * step), so it changes with position in a
            // non-linear way. Position 0 drops by key alone and position 1 by key ^ step.
            codes[count] = codec.fromValue(codec.toValue(ch) - (key ^ (count * step)));
            count++;
        }
        sb.append(new String(codes, 0, count));
        return sb.toString();
    }
}

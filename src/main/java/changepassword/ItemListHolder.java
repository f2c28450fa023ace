/*
 * Wraps an ItemList as a value whose equality delegates to the wrapped list and whose hash is the
 * hash of the list's items. toString joins a decoded prefix, the list's own text and a closing
 * fragment from AppBootstrap.decode.
 */
package changepassword;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Codec;

public final class ItemListHolder extends ValueBase {
    public final ItemList list;

    public ItemListHolder(ItemList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemListHolder)) return false;
        ItemListHolder that = (ItemListHolder) obj;
        if (!Codec.areEqual(this.list, that.list)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Reading list.items directly gives the same number as ItemList.hashCode, so a holder
        // hashes like the list it wraps; a null list throws here.
        var itemsHash = this.list.items.hashCode();
        return itemsHash;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.seed();
        // (s | C) & (~s | ~C) is s XOR C; both masks here are seeds XORed with constants and cut
        // to 16 bits.
        short mask = (short) ((seed | 0xffffe106) & (~seed | ~-7930));
        int seed1 = SlotStore.seed();
        short step = (short) ((seed1 | 0xffffe6e9) & (~seed1 | ~-6423));
        // strings are decoded at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds tighter than ^, so the shift is (i * step) XOR mask.
            codes[i] = codec.fromCode(codec.toCode(ch) - (i * step ^ mask));
            i++;
        }
        String prefix = new String(codes, 0, i);
        return new StringBuilder(prefix).append(this.list)
                .append(AppBootstrap.decode("", (short) (PcgRandom.seed() ^ 0xffffa74e), (short) (PcgRandom.seed() ^ 0xffff9392))).toString();
    }
}

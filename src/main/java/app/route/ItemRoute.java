/*
 * AppUtils route that carries a ParcelableRecord value. Equality is null-tolerant, and a null
 * value hashes to 0. toString puts the value between two decoded fragments. The first fragment
 * uses a RandomSource2 key. The second uses a SlotStore key and is masked through ShortTable.
 */
package app.route;

import app.auth6.ParcelableRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class ItemRoute extends AppUtils {
    public final ParcelableRecord value;

    public ItemRoute(ParcelableRecord value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemRoute)) return false;
        ItemRoute other = (ItemRoute) obj;
        if (!Objects2.equal(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-23320 & seed | ~seed & ~0x5b17);
        // Decode the embedded strings one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point loses twice the key plus its index. For example, key 3 at i = 1
            // subtracts 7.
            codes[i] = codec.transform(codec.measure(ch) - (key + key + i));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i)).append(value);
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa04a);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The mask repeats every ShortTable.table.length positions, because j is taken modulo
            // that length.
            short mask = ShortTable.table[j % ShortTable.table.length];
            // The subtracted amount is the mask XOR (key2 + index), so two positions with the same
            // mask still differ by their index.
            codes2[j] = codec.transform(codec.measure(ch) - (mask ^ (key2 + j)));
            j++;
        }
        return sb.append(new String(codes2, 0, j)).toString();
    }
}

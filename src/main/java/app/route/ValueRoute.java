/*
 * BaseRoute subtype that carries a ParcelableRecord value. Equality is null-tolerant, and a null
 * value hashes to 0. toString decodes a prefix with a MersenneRandom key and a ShortTable mask,
 * appends the value, then appends a fragment from ArchiveUtils.decodeString keyed by two SlotStore
 * seeds.
 */
package app.route;

import app.auth6.ParcelableRecord;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ValueRoute extends BaseRoute {
    public final ParcelableRecord value;

    public ValueRoute(ParcelableRecord value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueRoute)) return false;
        ValueRoute other = (ValueRoute) obj;
        if (!Objects2.equal(this.value, other.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-24381 & seed | ~seed & ~0x5f3c);
        // Decode the embedded string one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            short mask = ShortTable.table[i % ShortTable.table.length];
            // The mask is taken at index modulo the table length and XORed with twice the key plus
            // the index. The result is added to the measured value.
            codes[i] = codec.transform((mask ^ (key + key + i)) + codec.measure(ch));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i)).append(value);
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        // Each SlotStore seed is folded with its own constant pair to give the two 16-bit keys.
        sb.append(ArchiveUtils.decodeString("", (short) (~-19623 & seed2 | ~seed2 & ~0x4ca6), (short) (~-6353 & seed3 | ~seed3 & ~0x18d0)));
        return sb.toString();
    }
}

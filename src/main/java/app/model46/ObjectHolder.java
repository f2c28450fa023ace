/*
 * Wraps a single NestedRef and compares and hashes by it alone, with null hashing to 0. toString
 * builds a prefix with a per-character loop driven by two SlotStore seeds and a ShortTable mask,
 * then appends inner. It finishes by appending the output of a second loop keyed by a PcgRandom
 * seed.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ObjectHolder implements Keyed {
    public final NestedRef inner;

    public ObjectHolder(NestedRef r) {
        this.inner = r;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectHolder)) return false;
        ObjectHolder r = (ObjectHolder) o;
        if (!Objects2.areEqual(this.inner, r.inner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return inner == null ? 0 : inner.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe2e2);
        int seed = SlotStore.getIntHashSeed();
        short step = (short) (~-8472 & seed | ~seed & ~0x2117);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // The mask cycles through ShortTable.values by position, so position values.length
            // reuses the first entry; the modulo needs a non-empty table.
            short mask = ShortTable.values[pos % ShortTable.values.length];
            // shift = key + key, added bitwise
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // offset is 2*key + pos*step in int arithmetic; for example, key 1, step 3 and pos 2
            // give 8.
            int offset = shift + pos * step;
            // ~offset & mask | ~mask & offset is offset XOR mask.
            int value = ~offset & mask | ~mask & offset;
            // This loop adds code into value bitwise and consumes code, so value ends as (offset
            // XOR mask) + code.
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            decoded[pos] = codec.encode(value);
            pos = (pos & 1) + (pos | 1);
        }
        String prefix = new String(decoded, 0, pos);
        StringBuilder sb = new StringBuilder(prefix).append(inner);
        int seed2 = PcgRandom.getInt();
        short base = (short) (~-21266 & seed2 | ~seed2 & ~0x5311);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (base & pos2) + (base | pos2) equals base + pos2, so each code drops by base plus
            // its position.
            decoded2[pos2] = codec.encode(codec.decode(ch) - ((base & pos2) + (base | pos2)));
            pos2++;
        }
        return sb.append(new String(decoded2, 0, pos2)).toString();
    }
}

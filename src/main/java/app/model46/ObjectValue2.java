/*
 * Wraps one ValueHolder2 source, with equality and hash taken from it alone. toString runs two
 * per-character loops, one before and one after appending source. The first loop draws base and
 * step from PcgRandom. The second draws key and step2 from SlotStore and also applies a ShortTable
 * mask.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ObjectValue2 implements Keyed {
    public final ValueHolder2 source;

    public ObjectValue2(ValueHolder2 s) {
        this.source = s;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObjectValue2)) return false;
        ObjectValue2 r = (ObjectValue2) o;
        if (!Objects2.areEqual(this.source, r.source)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return source == null ? 0 : source.hashCode();
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        // Because ~-14374 is 0x3825, base is seed XOR the complement of 0x3825.
        short base = (short) (~-14374 & seed | ~seed & ~0x3825);
        short step = (short) (PcgRandom.getInt() ^ 0xffffa145);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            int offset = pos * step;
            // (offset | base) & (~offset | ~base) is offset XOR base, so with step 2, base 1 and
            // pos 3 the code drops by 6 XOR 1 = 7.
            decoded[pos] = codec.encode(code - ((offset | base) & (~offset | ~base)));
            // pos += 1 done with bitwise addition
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        String prefix = new String(decoded, 0, pos);
        StringBuilder sb = new StringBuilder(prefix).append(source);
        int seed2 = SlotStore.getIntHashSeed();
        // Because ~-16521 is 0x4088 and 0xffffbf77 is its complement, key is seed2 XOR that
        // complement.
        short key = (short) ((seed2 | 0xffffbf77) & (~seed2 | ~-16521));
        int seed3 = SlotStore.getIntHashSeed();
        short step2 = (short) (~-7366 & seed3 | ~seed3 & ~0x1cc5);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            short mask = ShortTable.values[pos2 % ShortTable.values.length];
            int offset = pos2 * step2;
            // Since + binds tighter than ^, the subtracted amount is mask XOR (offset + key); for
            // example, mask 1, offset 4 and key 2 give 6 XOR 1 = 7.
            decoded2[pos2] = codec.encode(code - (mask ^ (offset & key) + (offset | key)));
            // This is the same bitwise increment as in the first loop, applied here to pos2.
            int carry = 1;
            while (carry != 0) {
                int sum = pos2 ^ carry;
                carry = (pos2 & carry) << 1;
                pos2 = sum;
            }
        }
        return sb.append(new String(decoded2, 0, pos2)).toString();
    }
}

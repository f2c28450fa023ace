/*
 * Holds two strings as a value type, with equality and 31-based hashing over both. toString writes
 * text from AppBootstrap.decodeStringTable, the first string, then text from
 * CheckUtils.decodeWithKeys. It then passes the builder, second and a per-character loop's output
 * to androidx.activity.b_2.n.
 */
package app.model46;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class PairValue {
    public final String first;
    public final String second;

    public PairValue(String a, String b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairValue)) return false;
        PairValue r = (PairValue) o;
        if (!Objects2.areEqual(this.first, r.first)) return false;
        if (!Objects2.areEqual(this.second, r.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _h = 0;
        _h = _h * 31 + (first == null ? 0 : first.hashCode());
        _h = _h * 31 + (second == null ? 0 : second.hashCode());
        return _h;
    }

    @Override
    public final String toString() {
        int seed;
        // seed is assigned before ~seed is read; because 0xffff80d0 is the complement of 0x7f2f
        // (that is, ~-32560), the first short is seed XOR 0xffff80d0.
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffff80d0) & (~seed | ~-32560)), (short) (SlotStore.getIntHashSeed() ^ 0xffffe57e)));
        sb.append(first);
        int seed2 = RandomSource2.nextInt();
        int seed3 = RandomSource2.nextInt();
        sb.append(CheckUtils.decodeWithKeys("",
                (short) ((seed2 | 0xfffff233) & (~seed2 | ~-3533)), (short) ((seed3 | 0xffffb6f9) & (~seed3 | ~-18695))));
        int seed4 = SlotStore.getIntHashSeed();
        // Because ~-11327 is 0x2c3e, key is seed4 XOR the complement of 0x2c3e, and it stays the
        // same for every character.
        short key = (short) ((seed4 | 0xffffd3c1) & (~seed4 | ~-11327));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // shift = 3 * key + pos, added bitwise
            int shift = (key & key) + (key | key) + key;
            int carry = pos;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (shift & code) + (shift | code) is shift + code, so key 2 at pos 1 raises the code
            // by 7.
            decoded[pos] = codec.encode((shift & code) + (shift | code));
            // pos counts the characters written, which bounds the String built from decoded.
            pos++;
        }
        return androidx.activity.b_2.n(sb, second, new String(decoded, 0, pos));
    }
}

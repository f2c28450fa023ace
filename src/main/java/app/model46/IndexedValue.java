/*
 * Holds an immutable count and title pair with value-based equality. equals and hashCode use
 * exactly these two fields, so equal instances hash alike. toString builds its text from
 * ArchiveUtils.decodeString, the count, a per-character loop's output, the title and
 * ProbeUtil.decodeString, in that order.
 */
package app.model46;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class IndexedValue {
    public final Integer count;
    public final String title;

    public IndexedValue(String t, Integer c) {
        this.count = c;
        this.title = t;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedValue)) return false;
        IndexedValue r = (IndexedValue) o;
        if (!Objects2.areEqual(this.count, r.count)) return false;
        if (!Objects2.areEqual(this.title, r.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 and null counted as 0; for
        // count 1 and a null title the result is (0*31+1)*31+0 = 31.
        int _h = 0;
        _h = _h * 31 + (count == null ? 0 : count.hashCode());
        _h = _h * 31 + (title == null ? 0 : title.hashCode());
        return _h;
    }

    @Override
    public final String toString() {
        int seed;
        int seed2;
        // Java evaluates operands left to right, so seed is assigned from RandomSource2.nextInt()
        // before ~seed in the same expression reads it; each masked form equals seed XOR the
        // complement of its constant.
        StringBuilder sb = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (~-2861 & (seed = RandomSource2.nextInt()) | ~seed & ~0xb2c), (short) (~-23530 & (seed2 = RandomSource2.nextInt()) | ~seed2 & ~0x5be9)))
                .append(count);
        short key = (short) (SeedSourceD.getSeed() ^ 0xffffb906);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // shift = key + key + pos, added bitwise
            int shift = key;
            // The short key widens to int before the bitwise additions, and overflow wraps the
            // same way as ordinary int addition.
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = pos;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            // Each character's code has the shift subtracted before it is re-encoded; for example,
            // key 5 at pos 1 gives shift 11.
            decoded[pos] = codec.encode(code - shift);
            // (pos & 1) + (pos | 1) equals pos + 1; for example, pos 2 gives 0 + 3 = 3.
            pos = (pos & 1) + (pos | 1);
        }
        return sb.append(new String(decoded, 0, pos)).append(title).append(ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8b63)))
                .toString();
    }
}

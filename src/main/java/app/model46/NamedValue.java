/*
 * Pairs a name with a ParentRef detail and implements Keyed; equality compares both fields and the
 * hash folds them with 31. toString appends the name after text from SignatureUtils.decodeString,
 * then text from ArchiveUtils.decodeString, then the detail, then a per-character loop's output.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class NamedValue implements Keyed {
    public final String name;
    public final ParentRef detail;

    public NamedValue(String n, ParentRef d) {
        this.name = n;
        this.detail = d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedValue)) return false;
        NamedValue r = (NamedValue) o;
        if (!Objects2.areEqual(this.name, r.name)) return false;
        if (!Objects2.areEqual(this.detail, r.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _h = 0;
        // name is dereferenced directly, so hashCode requires a non-null name, while a null detail
        // counts as 0.
        _h = _h * 31 + name.hashCode();
        _h = _h * 31 + (detail == null ? 0 : detail.hashCode());
        return _h;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("",
                (short) (~-499 & (seed = PcgRandom.getInt()) | ~seed & ~0x1f2))).append(name);
        short key = (short) (RandomSource2.nextInt() ^ 0xffffb5b4);
        int seed2 = RandomSource2.nextInt();
        sb.append(ArchiveUtils.decodeString("", key,
                (short) (~-24198 & seed2 | ~seed2 & ~0x5e85))).append(detail);
        // step is fixed once per call, so only pos varies the shift from one character to the
        // next.
        short step = (short) (PcgRandom.getInt() ^ 0xffff93c5);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // shift = 2 * step + pos, added bitwise
            int shift = (step & step) + (step | step);
            int carry = pos;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            decoded[pos] = codec.encode(code - shift);
            // This is pos + 1 computed through the identity (a & b) + (a | b) = a + b.
            pos = (pos & 1) + (pos | 1);
        }
        return sb.append(new String(decoded, 0, pos)).toString();
    }
}

/*
 * Groups a Double weight with three strings as an immutable value, and equality and the 31-based
 * hash cover all four fields in declaration order. toString appends each field after a separator
 * string from a different helper: ByteCodec, CheckUtils, ReflectiveUtils and NetProbe in turn. The
 * last piece comes from a per-character loop. Each helper call is keyed by a short derived from a
 * seed source.
 */
package app.model46;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class MixedValue {
    public final Double weight;
    public final String first;
    public final String second;
    public final String third;

    public MixedValue(Double w, String a, String b, String c) {
        this.weight = w;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MixedValue)) return false;
        MixedValue r = (MixedValue) o;
        if (!Objects2.areEqual(this.weight, r.weight)) return false;
        if (!Objects2.areEqual(this.first, r.first)) return false;
        if (!Objects2.areEqual(this.second, r.second)) return false;
        if (!Objects2.areEqual(this.third, r.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _h = 0;
        // weight.hashCode() is Double's bit-based hash, so 0.0 and -0.0 give different values,
        // while a null weight contributes 0.
        _h = _h * 31 + (weight == null ? 0 : weight.hashCode());
        _h = _h * 31 + (first == null ? 0 : first.hashCode());
        _h = _h * 31 + (second == null ? 0 : second.hashCode());
        _h = _h * 31 + (third == null ? 0 : third.hashCode());
        return _h;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("",
                (short) (MersenneRandom.nextInt() ^ 0xffff9464), (short) (((seed = MersenneRandom.nextInt()) | 0xffffbb9e) & (~seed | ~-17506))))
                .append(weight);
        int seed2 = MersenneRandom.nextInt();
        sb.append(CheckUtils.decodeString("", (short) (~-25344 & seed2 | ~seed2 & ~0x62ff)));
        sb.append(first);
        int seed3 = PcgRandom.getInt();
        sb.append(ReflectiveUtils.decodeString("", (short) (~-4198 & seed3 | ~seed3 & ~0x1065))).append(second);
        int seed4 = SeedSourceF.getSeed();
        sb.append(NetProbe.decodeText("",
                (short) ((seed4 | 0xffff9a72) & (~seed4 | ~-25998))));
        int seed5 = SeedSourceD.getSeed();
        // ~-4597 is 0x11f4, so base is seed5 XOR the complement of 0x11f4, truncated to 16 bits.
        short base = (short) (~-4597 & seed5 | ~seed5 & ~0x11f4);
        int[] decoded = new int["\f".length()];
        CharCursor cursor = new CharCursor("\f");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // base is a short widened to int, so offset can be negative; (offset & code) + (offset
            // | code) is offset + code, so base 3 at pos 2 raises the code by 5.
            int offset = base + pos;
            decoded[pos] = codec.encode((offset & code) + (offset | code));
            // pos += 1 done with bitwise addition
            int carry = 1;
            // The loop ends once no carry remains, taking one pass per trailing one bit plus one;
            // for example, pos 3 needs three passes to reach 4.
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        return androidx.activity.b_2.n(sb, third, new String(decoded, 0, pos));
    }
}

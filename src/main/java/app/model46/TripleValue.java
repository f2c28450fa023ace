/*
 * Holds an immutable trio of strings, with equality and 31-based hashing over all three in order.
 * toString interleaves the fields with text from SignatureUtils.decodeWith, ByteOps.decodeChars
 * and ByteStreams.decodeStringWithKey, each taking two shorts built from seed sources. It then
 * passes third and a per-character loop's output to androidx.activity.b_2.n.
 */
package app.model46;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TripleValue {
    public final String first;
    public final String second;
    public final String third;

    public TripleValue(String a, String b, String c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TripleValue)) return false;
        TripleValue r = (TripleValue) o;
        if (!Objects2.areEqual(this.first, r.first)) return false;
        if (!Objects2.areEqual(this.second, r.second)) return false;
        if (!Objects2.areEqual(this.third, r.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _h = 0;
        // For example, first "a" (hash 97) with the other fields null gives (97*31+0)*31+0 =
        // 93217.
        _h = _h * 31 + (first == null ? 0 : first.hashCode());
        _h = _h * 31 + (second == null ? 0 : second.hashCode());
        _h = _h * 31 + (third == null ? 0 : third.hashCode());
        return _h;
    }

    @Override
    public final String toString() {
        int seed;
        // seed is assigned before ~seed is read; because ~-22638 is 0x586d and 0xffffa792 is its
        // complement, the first short is seed XOR 0xffffa792.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (((seed = SeedSourceF.getSeed()) | 0xffffa792) & (~seed | ~-22638)), (short) (SeedSourceF.getSeed() ^ 0xffff991a))).append(first)
                .append(ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xffffeec6),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffb556))).append(second);
        // key is computed before seed2 is fetched, so the two PcgRandom.getInt calls feed the two
        // shorts in that order.
        short key = (short) (PcgRandom.getInt() ^ 0xffff93e1);
        int seed2 = PcgRandom.getInt();
        sb.append(ByteStreams.decodeStringWithKey("", key,
                (short) ((seed2 | 0xfffffca6) & (~seed2 | ~-858))));
        int seed3 = SlotStore.getIntHashSeed();
        // Because ~-23867 is 0x5d3a, base is seed3 XOR the complement of 0x5d3a.
        short base = (short) ((seed3 | 0xffffa2c5) & (~seed3 | ~-23867));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by base + pos; for example, base 10 at pos 3 lowers it by 13.
            decoded[pos] = codec.encode(codec.decode(ch) - (base + pos));
            // pos += 1 done with bitwise addition
            int carry = 1;
            while (carry != 0) {
                int sum = pos ^ carry;
                carry = (pos & carry) << 1;
                pos = sum;
            }
        }
        return androidx.activity.b_2.n(sb, third, new String(decoded, 0, pos));
    }
}

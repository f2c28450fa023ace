/*
 * Group is a Header that pairs an origin Credentials with a list of items, and the constructor
 * requires both to be non-null. equals and hashCode use exactly these two fields, with the hash
 * computed as 31 * origin + items. toString puts each field between labels: one comes from a
 * helper call, one from an inline per-code-point loop, and the closing one from ArchiveUtils.
 */
package app.model13;

import java.util.List;

import app.header.Header;
import app.model37.Credentials;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Group extends Header {
    public final Credentials origin;
    public final List items;

    /**
     * The message for each null check is built first. Both checks run before either field is
     * assigned.
     */
    public Group(Credentials origin, List items) {
        super();
        int mask = RandomSource.nextInt2();
        short s = (short) ((mask | 0xffffdc00) & (~mask | ~0xffffdc00));
        int mask1 = RandomSource.nextInt2();
        Objects2.requireNonNull(origin, AppBootstrap.decodeStringTable("", s, (short) (mask1 ^ 0xffff86b6)));
        int mask2 = SeedSourceF.getValue();
        // (m | c) & (~m | ~c) is m ^ c, so s1 is the low 16 bits of mask2 ^ 0xffffb6af.
        short s1 = (short) ((mask2 | 0xffffb6af) & (~mask2 | ~-18769));
        short s2 = (short) (SeedSourceF.getValue() ^ 0xffff904b);
        int idx = 0;
        String str = "";
        int[] codes = new int[str.length()];
        CharCursor cc = new CharCursor(str);
        for (; cc.hasNext(); idx++) {
            int cp = cc.nextChar();
            CharCodec cd = CharCodec.forCode(cp);
            int len = cd.measure(cp);
            int flag = idx * s2;
            // comb is flag ^ s1 written as (a|b)&(~a|~b), and the carry loop then adds len. Each
            // code is therefore (idx*s2 ^ s1) + len before transform.
            int comb = (flag | s1) & (~flag | ~s1);
            while (len != 0) {
                int x = comb ^ len;
                len = (comb & len) << 1;
                comb = x;
            }
            codes[idx] = cd.transform(comb);
        }
        Objects2.requireNonNull(items, new String(codes, 0, idx));
        this.origin = origin;
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Group)) {
            return false;
        } else {
            Group g = (Group) other;
            Credentials oa = g.origin;
            if (!Objects2.equal(this.origin, oa)) {
                return false;
            } else if (!Objects2.equal(this.items, g.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Both fields are dereferenced without a null guard, relying on the constructor checks.
        // With hashes 2 and 5 the result is 2*31 + 5 = 67.
        int originHash = this.origin.hashCode();
        int o31 = originHash * 31;
        int itemsHash = this.items.hashCode();
        int mix = o31 + itemsHash;
        return mix;
    }

    public final String toString() {
        int m1 = SeedSourceD.nextValue();
        short s1 = (short) ((m1 | 0xffff958f) & (~m1 | ~-27249));
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString("", s1));
        sb.append(this.origin);

        short k = (short) (MersenneRandom.nextInt() ^ 0xffffa79b);
        String text = "";
        int[] out = new int[text.length()];
        CharCursor cur = new CharCursor(text);
        int i = 0;
        for (; cur.hasNext(); i++) {
            int cp = cur.nextChar();
            CharCodec cd = CharCodec.forCode(cp);
            int m = cd.measure(cp);
            // Because ^ binds looser than +, this is TABLE[i % length] ^ (2*k + i). For example,
            // entry 5, k 1 and i 0 give 5 ^ 2 = 7.
            int idx = ShortTable.TABLE[i % ShortTable.TABLE.length] ^ (k & k) + (k | k) + i;
            int mix = m + idx;
            out[i] = cd.transform(mix);
        }
        sb.append(new String(out, 0, i));

        sb.append(this.items);

        int p1 = PcgRandom.getInt();
        int p2 = PcgRandom.getInt();
        short s2 = (short) (~-10779 & p1 | ~p1 & ~0x2a1a);
        short s3 = (short) ((p2 | 0xfffff42c) & (~p2 | ~-3028));
        // s2 and s3 are XOR and XNOR forms of two separate PcgRandom reads, keying the closing
        // label that follows the items.
        sb.append(ArchiveUtils.decodeString("", s2, s3));
        return sb.toString();
    }
}

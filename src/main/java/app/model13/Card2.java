/*
 * Card2 holds a title, three section anchors and a list of entries. Its equality, hash and text
 * form are all computed from those five fields. The constructor stores its arguments as given,
 * widening LabeledConfig to BalanceHeader and Section to Anchor2, and checks none of them for
 * null. toString places a helper-built label between fields and passes the entries and a closing
 * label to StringTables.appendListAndString.
 */
package app.model13;

import app.clause.Anchor2;
import app.clause.Section;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class Card2 extends MenuItemHolder {
    public final BalanceHeader title;
    public final Anchor2 prefix;
    public final Anchor2 suffix;
    public final Anchor2 footer;
    public final List entries;

    public Card2(LabeledConfig title, Section prefix, Section suffix, Section footer, ArrayList entries) {
        this.title = title;
        this.prefix = prefix;
        this.suffix = suffix;
        this.footer = footer;
        this.entries = entries;
    }

    /**
     * Compares the five fields in declaration order through Objects2.equal and returns false at
     * the first mismatch.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Card2)) {
            return false;
        } else {
            Card2 other = (Card2) o;
            BalanceHeader otherTitle = other.title;
            if (!Objects2.equal(this.title, otherTitle)) {
                return false;
            } else if (!Objects2.equal(this.prefix, other.prefix)) {
                return false;
            } else if (!Objects2.equal(this.suffix, other.suffix)) {
                return false;
            } else if (!Objects2.equal(this.footer, other.footer)) {
                return false;
            } else if (!Objects2.equal(this.entries, other.entries)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * title and entries are dereferenced directly, so both must be non-null here. prefix, suffix
     * and footer are chained through StringTables.hashMixHashable with multiplier 31.
     */
    public final int hashCode() {
        int tHash = title.hashCode();
        int h = tHash * 31;

        int prefixHash = StringTables.hashMixHashable(prefix, h, 31);
        int suffixHash = StringTables.hashMixHashable(suffix, prefixHash, 31);
        int footerHash = StringTables.hashMixHashable(footer, suffixHash, 31);

        int entriesHash = entries.hashCode();
        // (a & b) + (a | b) equals a + b for ints, including wraparound on overflow. With
        // entriesHash 6 and footerHash 3 it gives 2 + 7 = 9.
        int result = (entriesHash & footerHash) + (entriesHash | footerHash);

        return result;
    }

    public final String toString() {
        int m1;
        // ~-16391 is 0x4006, so the key is (0x4006 & m1) | (~m1 & ~0x4006), which is ~(m1 ^
        // 0x4006) cast to short.
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (~-16391 & (m1 = RandomSource.nextInt2()) | ~m1 & ~0x4006)));
        sb.append(this.title);
        sb.append(ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8485)));
        sb.append(this.prefix);
        int m2 = MersenneRandom.nextInt();
        int m3 = MersenneRandom.nextInt();
        // (m | c) & (~m | ~c) is m ^ c, so s1 is the low 16 bits of m2 ^ 0xffff8c85.
        short s1 = (short) (((m2 | 0xffff8c85) & (~m2 | ~0xffff8c85)) & 0xFFFF);
        short s2 = (short) ((~-3797 & m3 | ~m3 & ~0x0ed4) & 0xFFFF);
        sb.append(SignatureUtils.decodeWith("", s1, s2));
        sb.append(this.suffix);
        int m4 = RandomSource.nextInt2();
        int m5 = RandomSource.nextInt2();
        short s3 = (short) (~-7673 & m4 | ~m4 & ~0x1df8);
        short s4 = (short) (m5 ^ 0xfffffe1c);
        sb.append(ByteOps.decodeChars("", s3, s4));
        sb.append(this.footer);

        // Decodes the obfuscated label before the entries.
        int m6 = SeedSourceD.nextValue();
        // Same XOR identity: s6 is the low 16 bits of m6 ^ 0xffffcb1e, since ~-13538 equals
        // ~0xffffcb1e.
        short s6 = (short) (((m6 | 0xffffcb1e) & (~m6 | ~-13538)) & 0xFFFF);
        int m7 = SeedSourceD.nextValue();
        short s7 = (short) (~-19571 & m7 | ~m7 & ~0x4c72);

        String tmpStr = "";
        // out is sized by the string's char count, which bounds how many code points the cursor
        // can yield. Only the first idx slots become the String.
        int[] out = new int[tmpStr.length()];
        CharCursor cc = new CharCursor(tmpStr);
        int idx = 0;
        while (cc.hasNext()) {
            int cp = cc.nextChar();
            CharCodec cd = CharCodec.forCode(cp);
            int w = cd.measure(cp);
            int k = ShortTable.TABLE[idx % ShortTable.TABLE.length];
            // (s6 & s6) + (s6 | s6) is 2 * s6. The inner loop then adds idx * s7 by XOR with a
            // shifted carry until no carry remains. For example, 3 plus 5 steps through 6/2, 4/4,
            // 0/8 and 8/0, ending at 8.
            int mix = (s6 & s6) + (s6 | s6);
            int prod = idx * s7;
            while (prod != 0) {
                int t = mix ^ prod;
                prod = (mix & prod) << 1;
                mix = t;
            }
            // Each output code is the table entry for this position XORed with 2*s6 + idx*s7, plus
            // the measured width, passed through the codec chosen for the input code point.
            out[idx] = cd.transform((k ^ mix) + w);
            idx++;
        }
        sb.append(new String(out, 0, idx));

        int m8 = RandomSource.nextInt2();
        short s10 = (short) (~-10631 & m8 | ~m8 & ~0x2986);
        // The entries list and the closing label are appended by StringTables.appendListAndString,
        // and its result is returned directly.
        return StringTables.appendListAndString(sb, entries, AppBootstrap.decodeShiftedString("", s10));
    }
}

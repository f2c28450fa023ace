/*
 * Holds an identity descriptor and two anchors as an immutable value record, with equality over
 * all three fields. toString builds its text in one StringBuilder. The order is a prefix from
 * TextDecoder, the identity, a label from LabelDecoder and the primary anchor. Then come two
 * segments built one character at a time from per-call keys, with FormatHelper joining the
 * builder, the secondary anchor and the last segment. hashCode and equals cover the same three
 * fields, so records equal by equals share a hash.
 */
package app.ui.compose;

import app.core3.AbstractRecord;

import app.clause.Anchor2;
import app.clause.Decor;
import app.clause.TextSpec;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import codec.LabelDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import codec.TextDecoder;

import app.core2.Descriptor;

import app.account5.FormatHelper;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Bundle2 extends AbstractRecord {

    public final Descriptor identity;
    public final Anchor2 primary;
    public final Anchor2 secondary;

    /**
     * Decor and TextSpec are stored in Anchor2 fields, so both must be Anchor2 types; no argument
     * is checked for null here.
     */
    public Bundle2(Descriptor descriptor, Decor decor, TextSpec textSpec) {
        this.identity = descriptor;
        this.primary = decor;
        this.secondary = textSpec;
    }

    @Override
    public final String toString() {
        int seed;
        // The key expression (s | 0xffffb227) & (~s | ~-19929) equals s ^ -19929, since 0xffffb227
        // is -19929 as an int and (a | b) & (~a | ~b) is a ^ b.
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) (((seed = KeySource.nextInt()) | 0xffffb227) & (~seed | ~-19929)))).append(this.identity)
                .append(LabelDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffbf70))).append(this.primary);
        int nextInt = RandomSource.nextInt2();
        short key = (short) (~-9252 & nextInt | ~nextInt & ~0x2423);
        short step = (short) (RandomSource.nextInt2() ^ 0xffffd34b);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // The codes array is sized from the source string's length, so the loop writes one code
        // per character: the character's measure minus a key mixed with i * step, then transformed
        // back.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int offset = i * step;
            codes[i] = forCode.transform(measure - (~key & offset | ~offset & key));
            // (i & 1) + (i | 1) is i + 1: for i = 2 it gives 0 + 3, and for i = 3 it gives 1 + 3.
            i = (i & 1) + (i | 1);
        }
        StringBuilder withMiddle = builder.append(new String(codes, 0, i));
        Anchor2 secondary = this.secondary;
        int nextInt2 = RandomSource2.nextInt();
        // Both this and the stride below use the (n | c) & (~n | ~k) form, which is n ^ k when c
        // and k are the same 32-bit value.
        short offsetBase = (short) ((nextInt2 | 0xffff8055) & (~nextInt2 | ~-32683));
        int nextInt3 = RandomSource2.nextInt();
        short stride = (short) ((nextInt3 | 0xffff8b90) & (~nextInt3 | ~-29808));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int suffixChar = suffixCursor.nextChar();
            CharCodec suffixCodec = CharCodec.forCode(suffixChar);
            int measure = suffixCodec.measure(suffixChar);
            // The mask cycles through ShortTable by j modulo its length, and is mixed with a shift
            // that grows by stride per character from offsetBase.
            short mask = ShortTable.table[j % ShortTable.table.length];
            int shift = j * stride + offsetBase;
            suffixCodes[j] = suffixCodec.transform(measure - (mask ^ shift));
            j = (j & 1) + (j | 1);
        }
        return FormatHelper.format(withMiddle, secondary, new String(suffixCodes, 0, j));
    }

    @Override
    public final int hashCode() {
        // identity and secondary are dereferenced directly, so a null in either makes hashCode
        // throw NullPointerException.
        int hash = this.identity.hashCode() * 31;
        int combined = StringTables.combine(this.primary, hash, 31);
        return combined + this.secondary.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Bundle2)) {
            return false;
        }
        Bundle2 bundle2 = (Bundle2) obj;
        return Objects2.areEqual(this.identity, bundle2.identity) && Objects2.areEqual(this.primary, bundle2.primary) && Objects2.areEqual(this.secondary, bundle2.secondary);
    }
}

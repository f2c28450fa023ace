/*
 * Envelope subtype holding four final fields: a balance header, a text spec, an anchor and a list.
 * equals compares all four through the null-tolerant Intrinsics.areEqual, and hashCode folds them
 * in a fixed order with multiplier 31 through FormatHelper and StringTables helpers. toString
 * interleaves decoded label text with the four fields in the order label, owner, options, items.
 */
package app.accountclosure;

import java.util.List;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.DefaultAnchor;
import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.ledger.BalanceHeaderImpl;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.StringDecoder;
import app.reflect2.TextUnscrambler;

import kotlin.jvm.internal.Intrinsics;

import app.compose.screens.StringTables;

public final class Payload extends Envelope {
    /**
     * Stored by reference as given; this class makes no copy, so later changes to the list show up
     * in equals, hashCode and toString.
     */
    public final List items;
    public final BalanceHeader label;
    public final Anchor2 options;
    public final TextSpecBase owner;

    /**
     * Takes concrete implementation types but stores them under the broader field types. The
     * parameter order differs from the field order, with items last.
     */
    public Payload(BalanceHeaderImpl label, TextSpec owner, DefaultAnchor anchor2, List items) {
        this.label = label;
        this.owner = owner;
        this.options = anchor2;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        // Short-circuits on the first differing field, checking label, owner, options and items in
        // that order.
        if (!Intrinsics.areEqual(this.label, payload.label) || !Intrinsics.areEqual(this.owner, payload.owner) || !Intrinsics.areEqual(this.options, payload.options) || !Intrinsics.areEqual(this.items, payload.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // label is dereferenced directly, so a null label makes hashCode throw. The running hash
        // and the multiplier 31 are then passed, together with owner and then options, to the two
        // helpers.
        int hash = this.label.hashCode() * 31;
        int mixed = FormatHelper.mixHash(this.owner, hash, 31);
        int folded = StringTables.foldHash(this.options, mixed, 31);
        // The list hash is added last, with no further multiply.
        return this.items.hashCode() + folded;
    }

    public final String toString() {
        // The labels between the fields are decoded from obfuscated text.
        int seed = PcgRandom.getInt();
        // Each key is computed from a fresh value of its named source and cast to short, so only
        // the low 16 bits are kept.
        short key1 = (short) ((seed | 0xffffa7ee) & (~seed | ~-22546));
        int seed1 = PcgRandom.getInt();
        short key2 = (short) (~-26074 & seed1 | ~seed1 & ~0x65d9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is measured by the CharCodec chosen for it, shifted by both keys and
            // its index i, then transformed back.
            codes[i] = codec.transform(key1 + i + codec.measure(ch) + key2);
            i++;
        }
        // Only the i filled entries become the string, so the array length need not match the
        // number of code points produced.
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.label);
        int seed2 = MersenneRandom.nextInt();
        short key3 = (short) ((seed2 | 0xffffe6fc) & (~seed2 | ~-6404));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Unlike the first label, the offset here is subtracted and is made of key3 twice plus
            // the index j.
            codes1[j] = codec.transform(codec.measure(ch) - (key3 + key3 + j));
            j++;
        }
        StringBuilder sb2 = sb.append(new String(codes1, 0, j)).append(this.owner);
        int seed3 = RandomSource.nextInt2();
        // The middle labels come from decoder helpers that take the source text and one or two
        // short keys.
        StringBuilder sb3 = sb2.append(StringDecoder.decode("",
                (short) ((seed3 | 0xffffb289) & (~seed3 | ~-19831)))).append(this.options);
        int seed4 = PcgRandom.getInt();
        int seed5 = PcgRandom.getInt();
        StringBuilder sb4 = sb3.append(DualKeyDecoder.decode("",
                (short) ((seed4 | 0xffffbe51) & (~seed4 | ~-16815)), (short) (~-8237 & seed5 | ~seed5 & ~0x202c))).append(this.items);
        int seed6 = PcgRandom.getInt();
        int seed7 = PcgRandom.getInt();
        // The closing text is appended after items, and the whole builder is returned as one
        // string.
        return sb4.append(TextUnscrambler.decode("", (short) ((seed6 | 0xffffd69b) & (~seed6 | ~-10597)),
                (short) ((seed7 | 0xffffbb15) & (~seed7 | ~-17643)))).toString();
    }
}

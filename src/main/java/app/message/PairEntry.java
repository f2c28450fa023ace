/*
 * Holds an entry with a label and an extra part. The constructor always sets the label to null and
 * stores the Section as extra unless bit 4 of the mask is set. equals and hashCode use both
 * fields, so two entries with equal sections compare equal, and so do two whose sections were both
 * masked out. toString places label and extra between decoded text pieces whose keys all come from
 * SeedSourceD.
 */
package app.message;

import com.selvenia.android.R;

import app.clause.Section;
import app.clause.TextSpecBase;

import app.coroutine.Lists;

import app.entry.EntryBase;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class PairEntry extends EntryBase {
    public final Lists label;
    public final TextSpecBase extra;

    // bit 4 of the mask replaces the section with null
    public PairEntry(Section section, int i) {
        // This reduces to (i & 4) == 0, so with i = 5 the section is dropped and with i = 1 it is
        // kept.
        Section section2 = (-1 - (((-1) - i) | ((-1) - 4))) == 0 ? section : null;
        this.label = null;
        this.extra = section2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairEntry)) {
            return false;
        }
        PairEntry pairEntry = (PairEntry) obj;
        return Objects2.areEqual(this.label, pairEntry.label) && Objects2.areEqual(this.extra, pairEntry.extra);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(R.attr.logoSignifier) * 31;
        Lists lists = this.label;
        int iHashCode2 = 0;
        // (a & b) + (a | b) equals a + b, so this line and the return line are ordinary additions.
        // With the label null, this step gives the seeded start value times 31.
        int iHashCode3 = ((iHashCode & (lists == null ? 0 : lists.hashCode())) + (iHashCode | (lists == null ? 0 : lists.hashCode()))) * 31;
        TextSpecBase textSpecBase = this.extra;
        if (textSpecBase != null) {
            iHashCode2 = textSpecBase.hashCode();
        }
        return (iHashCode3 & iHashCode2) + (iHashCode3 | iHashCode2);
    }

    @Override
    public final String toString() {
        // prefix: each code is shifted back by (index * step xor key)
        int seed = SeedSourceD.getSeed();
        // key and step are each a seed combined with a constant. The shift at each position is
        // index * step XOR key, so position 0 is shifted by key alone.
        short key = (short) ((seed | 0xffff9c89) & (~seed | ~-25463));
        int seed1 = SeedSourceD.getSeed();
        short step = (short) (~-20279 & seed1 | ~seed1 & ~0x4f36);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            codes[index] = codec.fromCode(codec.toCode(c) - ((index * step) ^ key));
            index++;
        }
        StringBuilder sbAppend = new StringBuilder(new String(codes, 0, index)).append(this.label);
        short key1 = (short) (SeedSourceD.getSeed() ^ 0xffff838a);
        int seed2 = SeedSourceD.getSeed();
        // The separator between label and extra is decoded by AppBootstrap with two keys, both
        // drawn from SeedSourceD.
        sbAppend.append(AppBootstrap.decodeString("",
                key1, (short) (~-6826 & seed2 | ~seed2 & ~0x1aa9))).append(this.extra);

        // suffix: each code is shifted forward by (index * step xor key)
        int seed3 = SeedSourceD.getSeed();
        short key2 = (short) (~-2538 & seed3 | ~seed3 & ~0x9e9);
        int seed4 = SeedSourceD.getSeed();
        short step1 = (short) ((seed4 | 0xffffa16b) & (~seed4 | ~-24213));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            CharCodec codec = CharCodec.of(c);
            int shift = (index1 * step1) ^ key2;
            codes1[index1] = codec.fromCode(shift + codec.toCode(c));
            index1++;
        }
        return sbAppend.append(new String(codes1, 0, index1)).toString();
    }
}

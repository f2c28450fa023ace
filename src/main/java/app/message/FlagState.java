/*
 * Holds an entry whose flag, label and extra part decide equality and hashing. The only
 * constructor sets flag to true, sets extra to null and stores the given Variant as the label, so
 * instances built from equal variants compare equal and hash alike. toString decodes several short
 * character sequences, each with its own 16-bit key taken from a seed source, and places the field
 * values between them.
 */
package app.message;

import com.selvenia.android.R;

import app.clause.TextSpecBase;

import app.coroutine.Lists;

import app.entry.EntryBase;

import app.option.Variant;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class FlagState extends EntryBase {
    public final boolean flag;
    public final Lists label;
    public final TextSpecBase extra;

    public FlagState(Variant variant) {
        this.flag = true;
        this.label = variant;
        this.extra = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState flagState = (FlagState) obj;
        return this.flag == flagState.flag && Objects2.areEqual(this.label, flagState.label) && Objects2.areEqual(this.extra, flagState.extra);
    }

    @Override
    public final int hashCode() {
        // The hash starts from a fixed resource id, not a field, so this start value is the same
        // for every instance and only flag, label and extra make two hashes differ.
        int iHashCode = Integer.hashCode(R.drawable.animated_pulse_notification) * 31;
        int i = this.flag ? 1 : 0;
        int iHashCode1 = (iHashCode + i) * 31;
        Lists lists = this.label;
        int iHashCode2 = 0;
        // (a & b) + (a | b) equals a + b, so this is the usual add-then-multiply-by-31 step; for a
        // = 6 and b = 3 it gives 2 + 7 = 9.
        int iHashCode3 = ((iHashCode1 & (lists == null ? 0 : lists.hashCode())) + (iHashCode1 | (lists == null ? 0 : lists.hashCode()))) * 31;
        TextSpecBase textSpecBase = this.extra;
        if (textSpecBase != null) {
            iHashCode2 = textSpecBase.hashCode();
        }
        return iHashCode3 + iHashCode2;
    }

    @Override
    public final String toString() {
        // prefix: each code is shifted back by (2 * key + index)
        int seed = SlotStore.getIntHashSeed();
        // (s | m) & (~s | ~m) is s XOR m, where m is the constant, and the result is kept to 16
        // bits. Each decoded code is its input code minus twice this key minus its position.
        short key = (short) ((seed | 0xffffb796) & (~seed | ~-18538));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int doubled = key + key;
            codes[index] = codec.fromCode(codec.toCode(c) - (doubled + index));
            index++;
        }
        // The output order is piece, flag, piece, label, piece, extra, piece, so the fields appear
        // in declaration order.
        StringBuilder sbAppend = new StringBuilder(new String(codes, 0, index)).append(this.flag);

        // second part: shifted back by a table entry mixed with (key + index)
        short key1 = (short) (RandomSource.nextInt2() ^ 0xffffea6b);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            CharCodec codec = CharCodec.of(c);
            codes1[index1] = codec.fromCode(codec.toCode(c) - (ShortTable.table[index1 % ShortTable.table.length] ^ (key1 + index1)));
            index1++;
        }
        sbAppend.append(new String(codes1, 0, index1)).append(this.label);

        short key2 = (short) (SeedSourceD.getSeed() ^ 0xffff994d);
        int seed2 = SeedSourceD.getSeed();
        // With m = ~-2190, (m & s) | (~s & ~m) is the complement of s XOR m, cut to a short. Each
        // code has key2 plus its position taken off and then key3 added back.
        short key3 = (short) (~-2190 & seed2 | ~seed2 & ~0x88d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharCodec codec = CharCodec.of(c);
            int shifted = codec.toCode(c) - (key2 + index2);
            codes2[index2] = codec.fromCode(shifted + key3);
            index2++;
        }
        sbAppend.append(new String(codes2, 0, index2)).append(this.extra);

        int seed3 = SeedSourceD.getSeed();
        short key4 = (short) (~-25462 & seed3 | ~seed3 & ~0x6375);
        int seed4 = SeedSourceD.getSeed();
        short key5 = (short) (~-22414 & seed4 | ~seed4 & ~0x578d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int c = cursor3.next();
            CharCodec codec = CharCodec.of(c);
            codes3[index3] = codec.fromCode((key4 + index3) + codec.toCode(c) - key5);
            index3++;
        }
        return sbAppend.append(new String(codes3, 0, index3)).toString();
    }
}

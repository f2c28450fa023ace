/*
 * Section is a value type that groups a record, a list of items and a Label. Its equals compares
 * the three fields in turn, and its hash mixes them with multiplier 31. Its toString decodes a
 * prefix, separators and a suffix and places them around each field. Each decoding key comes from
 * a fresh seed drawn from one of several random sources, mixed with a fixed mask, and all the
 * decoding goes through the same CharCodec pass.
 */
package app.model36;

import app.ui.compose.Bundle2;

import java.util.ArrayList;
import java.util.List;

import app.core3.AbstractRecord;
import app.ui.screens.AccountScreensKt;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Section extends AccountScreensKt {
    public final AbstractRecord record;
    public final List items;
    public final Label label;

    /**
     * The Bundle2 is stored as an AbstractRecord and the list is kept by reference, so later
     * changes to that list show up in equals, hashCode and toString.
     */
    public Section(Bundle2 bundle2, ArrayList arrayList, Label label) {
        this.record = bundle2;
        this.items = arrayList;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        if (!Objects2.areEqual(this.record, section.record)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, section.items)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, section.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The record hash times 31 is the starting value for StringTables.combineHash over the
        // items with multiplier 31, and the label string's hash is added to the result. Overflow
        // wraps as int arithmetic does, and a null record or label throws NullPointerException.
        return this.label.value.hashCode() + StringTables.combineHash(this.items, this.record.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // (seed | ~m) & (~seed | m) with m = 0x449e is the complement of seed XOR m; step below
        // uses the same form with its own mask.
        short s = (short) ((seed | 0xffffbb61) & (~seed | ~-17567));
        int seed1 = MersenneRandom.nextInt();
        short step = (short) ((seed1 | 0xffffa214) & (~seed1 | ~-24044));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        // Each code point is measured by its codec, and offset XOR key is subtracted before the
        // codec transforms it back. The key cycles through ShortTable by position, and offset is
        // i2*step + s.
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            short key = ShortTable.table[i2 % ShortTable.table.length];
            int offset = i2 * step;
            int carry = s;
            // addition by carry propagation
            while (carry != 0) {
                // Worked example: offset 5 and carry 3 step through the pairs (6,2), (4,4), (0,8),
                // (8,0), leaving offset 8, which is 5+3; the shifted carry always reaches zero.
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr[i2] = codecForCode.transform(measure - (~offset & key | ~key & offset));
            i2++;
        }
        // Only the first i2 entries are used, where i2 counts the code points read.
        StringBuilder stringBuilder = new StringBuilder(new String(iArr, 0, i2));
        // The field values are appended through each field's own toString, so the label appears in
        // its Label.toString form.
        stringBuilder.append(this.record);
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        stringBuilder.append(CheckUtils.decodeWithKeys("", (short) (~-31100 & seed2 | ~seed2 & ~0x797b),
                (short) ((seed3 | 0xffffb407) & (~seed3 | ~-19449))));
        stringBuilder.append(this.items);
        int seed4 = SeedSourceF.getSeed();
        stringBuilder.append(FileUtils2.decodeString("", (short) (~-20946 & seed4 | ~seed4 & ~0x51d1)));
        stringBuilder.append(this.label);
        short s3 = (short) (RandomSource.nextInt2() ^ 0xffffc862);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int nextChar2 = cursor2.nextChar();
            CharCodec codecForCode2 = CharCodec.forCode(nextChar2);
            int measure2 = codecForCode2.measure(nextChar2);
            short key2 = ShortTable.table[i3 % ShortTable.table.length];
            // mix is 2*s3 + i3, the XOR form below gives key2 XOR mix, and the carry loop then
            // adds measure2 to it.
            int mix = s3 + s3 + i3;
            int sum = (key2 | mix) & (~key2 | ~mix);
            while (measure2 != 0) {
                int next = sum ^ measure2;
                measure2 = (sum & measure2) << 1;
                sum = next;
            }
            iArr2[i3] = codecForCode2.transform(sum);
            // (a&1)+(a|1) equals a+1, because a+b == (a&b)+(a|b).
            i3 = (i3 & 1) + (i3 | 1);
        }
        stringBuilder.append(new String(iArr2, 0, i3));
        return stringBuilder.toString();
    }
}

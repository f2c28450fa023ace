/*
 * Immutable value holding a colour and two offsets as packed longs. equals and hashCode both use
 * all three fields in the same order, so shadows that are equal hash alike. toString joins the
 * formatted field values with label strings built at run time.
 */
package app.text7;

import app.codec4.LongUtil;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import app.compose.util2.ComposeUtils;

public final class Shadow {
    public final long color;
    public final long offsetX;
    public final long offsetY;

    public Shadow(long color, long offsetX, long offsetY) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuit; instanceof then rejects null and any other class.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shadow)) {
            return false;
        }
        Shadow other = (Shadow) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!LongUtil.valuesEqual(this.color, other.color)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.offsetX, other.offsetX)) {
            return false;
        }
        if (!LongUtil.valuesEqual(this.offsetY, other.offsetY)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = LongUtil.HASH_SEED;
        // The colour hash is multiplied by 31, offsetX is combined with the running result through
        // hashMixLong, and the offsetY hash is added last with no multiplier.
        int result = Long.hashCode(this.color) * 31;
        result = ComposeUtils.hashMixLong(this.offsetX, result, 31);
        return Long.hashCode(this.offsetY) + result;
    }

    @Override
    public final String toString() {
        String str = LongUtil.longToString(this.color);
        String str2 = LongUtil.longToString(this.offsetX);
        String str3 = LongUtil.longToString(this.offsetY);
        int seed = SeedProvider.getSeedInt();
        // Each label between field values comes from a decode helper or a per-character loop keyed
        // by a seed; this loop also mixes in the ShortTable entry at the index modulo the table
        // length.
        String prefix = LabelDecoder.decode("", (short) (~-20021 & seed | ~seed & ~0x4e34));
        int seed2 = MersenneRandom.getSeed();
        short key = (short) (~9047 & seed2 | ~seed2 & 0x2357);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(code);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            iArr[i] = forCode.transform((tableValue ^ (key + key + i)) + forCode.measure(code));
            i++;
        }
        String label = new String(iArr, 0, i);
        int seed3 = RandomSource2.getSeed();
        short base = (short) (~-16076 & seed3 | ~seed3 & ~0x3ecb);
        int seed4 = RandomSource2.getSeed();
        short shift = (short) ((seed4 | 0xffffd9de) & (~seed4 | ~-9762));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int code = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(code);
            // Each code is shifted by base, shift and its index.
            iArr2[i2] = forCode2.transform(base + i2 + forCode2.measure(code) + shift);
            i2++;
        }
        // Joins the prefix, colour, first label, offsetX and second label; the builder, offsetY
        // and the last label then go to b_2.n, whose result is returned.
        StringBuilder sb = androidx.activity.b_2.s(prefix, str, label, str2, new String(iArr2, 0, i2));
        int seed5 = RandomSource2.getSeed();
        short key2 = (short) (~-15930 & seed5 | ~seed5 & ~0x3e39);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int code = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(code);
            iArr3[i3] = forCode3.transform(forCode3.measure(code) - (key2 + key2 + i3));
            i3++;
        }
        return androidx.activity.b_2.n(sb, str3, new String(iArr3, 0, i3));
    }
}

/*
 * Holds seventeen float values as an immutable value type, with matching equals, hashCode and
 * toString. equals checks each field pair in turn with FloatUtil.approxEquals, so what counts as
 * equal depends on that helper and not on exact bit patterns. hashCode seeds from value0, then
 * folds value1 through value15 through StringTables.hashMixFloat with multiplier 31, and adds
 * value16's hash last. toString formats every field with FloatUtil.format and interleaves the
 * results with label segments that are rebuilt on each call from code-point strings and keys drawn
 * from several seed sources. All the pieces are appended in field order into one StringBuilder.
 */
package app.ids;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import geom.packed.FloatUtil;
import app.compose.screens.StringTables;

public final class FloatTuple {

    /**
     * Fields are declared in text order (value0, value1, value10, and so on), but the constructor,
     * equals, hashCode and toString all use numeric order value0 to value16.
     */
    public final float value0;
    public final float value1;
    public final float value10;
    public final float value11;
    public final float value12;
    public final float value13;
    public final float value14;
    public final float value15;
    public final float value16;
    public final float value2;
    public final float value3;
    public final float value4;
    public final float value5;
    public final float value6;
    public final float value7;
    public final float value8;
    public final float value9;

    /**
     * Stores each argument as given, in numeric order; there is no range or NaN check, so any
     * float, including NaN or an infinity, is kept.
     */
    public FloatTuple(float value0, float value1, float value2, float value3, float value4, float value5, float value6, float value7, float value8, float value9, float value10, float value11, float value12, float value13, float value14, float value15, float value16) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit, so a tuple always equals itself without any per-field
        // comparison.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // reach the field comparison.
        if (!(obj instanceof FloatTuple)) {
            return false;
        }
        FloatTuple floatTuple = (FloatTuple) obj;
        // The && chain stops at the first field pair that approxEquals rejects, checking from
        // value0 up to value16.
        return FloatUtil.approxEquals(this.value0, floatTuple.value0) && FloatUtil.approxEquals(this.value1, floatTuple.value1) && FloatUtil.approxEquals(this.value2, floatTuple.value2) && FloatUtil.approxEquals(this.value3, floatTuple.value3) && FloatUtil.approxEquals(this.value4, floatTuple.value4) && FloatUtil.approxEquals(this.value5, floatTuple.value5) && FloatUtil.approxEquals(this.value6, floatTuple.value6) && FloatUtil.approxEquals(this.value7, floatTuple.value7) && FloatUtil.approxEquals(this.value8, floatTuple.value8) && FloatUtil.approxEquals(this.value9, floatTuple.value9) && FloatUtil.approxEquals(this.value10, floatTuple.value10) && FloatUtil.approxEquals(this.value11, floatTuple.value11) && FloatUtil.approxEquals(this.value12, floatTuple.value12) && FloatUtil.approxEquals(this.value13, floatTuple.value13) && FloatUtil.approxEquals(this.value14, floatTuple.value14) && FloatUtil.approxEquals(this.value15, floatTuple.value15) && FloatUtil.approxEquals(this.value16, floatTuple.value16);
    }

    @Override
    public final int hashCode() {
        // value0's hash times 31 is the starting accumulator for the mixing chain.
        int hash = Float.hashCode(this.value0) * 31;
        // The nested calls run innermost first, so value1 is mixed into the accumulator first and
        // value15 last, with multiplier 31 at each step; value16 is left for the addition below.
        int mixed = StringTables.hashMixFloat(this.value15, StringTables.hashMixFloat(this.value14, StringTables.hashMixFloat(this.value13, StringTables.hashMixFloat(this.value12, StringTables.hashMixFloat(this.value11, StringTables.hashMixFloat(this.value10, StringTables.hashMixFloat(this.value9, StringTables.hashMixFloat(this.value8, StringTables.hashMixFloat(this.value7, StringTables.hashMixFloat(this.value6, StringTables.hashMixFloat(this.value5, StringTables.hashMixFloat(this.value4, StringTables.hashMixFloat(this.value3, StringTables.hashMixFloat(this.value2, StringTables.hashMixFloat(this.value1, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        int result = Float.hashCode(this.value16);
        // Adds the mixed hash to the last field's hash by carry propagation
        while (mixed != 0) {
            // XOR gives the sum without carries and the shifted AND gives the carries, repeated
            // until no carry is left, so the result equals result + mixed with int wraparound;
            // e.g. 5 and 3 go through 6/2, 4/4, 0/8 and 8/0, ending at 8.
            int sum = result ^ mixed;
            mixed = (result & mixed) << 1;
            result = sum;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Every field is formatted up front, so format through format17 map to value0 through
        // value16 in the order they are appended.
        String format = FloatUtil.format(this.value0);
        String format2 = FloatUtil.format(this.value1);
        String format3 = FloatUtil.format(this.value2);
        String format4 = FloatUtil.format(this.value3);
        String format5 = FloatUtil.format(this.value4);
        String format6 = FloatUtil.format(this.value5);
        String format7 = FloatUtil.format(this.value6);
        String format8 = FloatUtil.format(this.value7);
        String format9 = FloatUtil.format(this.value8);
        String format10 = FloatUtil.format(this.value9);
        String format11 = FloatUtil.format(this.value10);
        String format12 = FloatUtil.format(this.value11);
        String format13 = FloatUtil.format(this.value12);
        String format14 = FloatUtil.format(this.value13);
        String format15 = FloatUtil.format(this.value14);
        String format16 = FloatUtil.format(this.value15);
        String format17 = FloatUtil.format(this.value16);
        // Each text segment below is decoded from an obfuscated code-point string
        short key1 = (short) (RandomSource2.nextInt() ^ 0xffff8710);
        int seed1 = RandomSource2.nextInt();
        // The pattern (s | c) & (~s | ~c) is s XOR c, so step1 is the seed XORed with the constant
        // and then truncated to short.
        short step1 = (short) ((seed1 | 0xffffc8f9) & (~seed1 | ~-14087));
        // The array is sized by the source's char count, which is an upper bound on its code
        // points; index1 counts the slots actually filled and later limits the String.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // The table key repeats through ShortTable.table by position modulo the table length.
            short tableKey = ShortTable.table[index1 % ShortTable.table.length];
            int mix = index1 * step1 + key1;
            // Each output code is the measured value minus (tableKey XOR (index1 * step1 + key1)),
            // passed through the codec's transform.
            codes1[index1] = codec.transform(value - ((tableKey | mix) & (~tableKey | ~mix)));
            int carry = 1;
            // Increments index1 by one using the carry loop.
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        String decoded1 = new String(codes1, 0, index1);
        int seed2 = MersenneRandom.nextInt();
        String decoded2 = CheckUtils.decodeWithKeys("", (short) (~-18777 & seed2 | ~seed2 & ~0x4958), (short) (MersenneRandom.nextInt() ^ 0xffff9ab1));
        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed3 | 0x6e1b) & (~seed3 | ~28187));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // This loop and the next line compute tripled = 3 * key3, because the loop adds key3
            // to itself.
            int doubled = key3;
            int carry = key3;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int tripled = doubled + key3;
            // (a & b) + (a | b) equals a + b, so mix is tripled + index3; the loop then adds
            // value, e.g. key3 = 2, index3 = 1, value 65 gives 6, then 7, then 72.
            int mix = (tripled & index3) + (tripled | index3);
            while (value != 0) {
                int sum = mix ^ value;
                value = (mix & value) << 1;
                mix = sum;
            }
            codes3[index3] = codec.transform(mix);
            int step = 1;
            while (step != 0) {
                int sum = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = sum;
            }
        }
        // The first five pieces (label, value0, label, value1, label) go to
        // androidx.activity.b_2.s, and every later step appends to the builder it returns.
        StringBuilder builder = androidx.activity.b_2.s(decoded1, format, decoded2, format2, new String(codes3, 0, index3));
        int seed4 = SeedProvider.getSeedInt();
        short key4 = (short) (~1546 & seed4 | ~seed4 & 0x60a);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableKey = ShortTable.table[index4 % ShortTable.table.length];
            int doubled = key4;
            int carry = key4;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // offset is 2 * key4 + index4; tableKey XOR offset is then added to value, since (m &
            // v) + (m | v) is m + v.
            int offset = doubled + index4;
            int mix = (tableKey | offset) & (~tableKey | ~offset);
            codes4[index4] = codec.transform((mix & value) + (mix | value));
            // Same as index4 + 1.
            index4 = (index4 & 1) + (index4 | 1);
        }
        String decoded4 = new String(codes4, 0, index4);
        int seed5 = SlotStore.getIntHashSeed();
        short key5 = (short) ((seed5 | 0xffff9f84) & (~seed5 | ~-24700));
        int seed6 = SlotStore.getIntHashSeed();
        short shift5 = (short) ((seed6 | 0xffff8bba) & (~seed6 | ~-29766));
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // offset becomes key5 + index5 through the carry loop; the code is value + offset +
            // shift5.
            int offset = key5;
            int carry = index5;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes5[index5] = codec.transform((offset & value) + (offset | value) + shift5);
            int step = 1;
            while (step != 0) {
                int sum = index5 ^ step;
                step = (index5 & step) << 1;
                index5 = sum;
            }
        }
        // appendAll takes the builder followed by four pieces in order, here value2's text, a
        // label, value3's text and a label.
        StringTables.appendAll(builder, format3, decoded4, format4, new String(codes5, 0, index5));
        int seed7 = SeedProvider.getSeedInt();
        String decoded6 = NetProbe.decodeShifted("", (short) ((seed7 | 0x5dd9) & (~seed7 | ~24025)));
        short key6 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff3be);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableKey = ShortTable.table[index6 % ShortTable.table.length];
            // offset is key6 + index6, and the code is value minus (tableKey XOR offset).
            int offset = (key6 & index6) + (key6 | index6);
            codes6[index6] = codec.transform(value - (~offset & tableKey | ~tableKey & offset));
            index6++;
        }
        StringTables.appendAll(builder, format5, decoded6, format6, new String(codes6, 0, index6));
        short key7 = (short) (SeedSourceF.getSeedInt() ^ 0xffffd021);
        short shift7 = (short) (SeedSourceF.getSeedInt() ^ 0xfffff326);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = key7;
            int carry = index7;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Computes value - (key7 + index7), then the loop adds shift7.
            int mix = value - offset;
            int addend = shift7;
            while (addend != 0) {
                int sum = mix ^ addend;
                addend = (mix & addend) << 1;
                mix = sum;
            }
            codes7[index7] = codec.transform(mix);
            int step = 1;
            while (step != 0) {
                int sum = index7 ^ step;
                step = (index7 & step) << 1;
                index7 = sum;
            }
        }
        String decoded7 = new String(codes7, 0, index7);
        int seed8 = SlotStore.getIntHashSeed();
        short key8 = (short) ((seed8 | 0xfffff168) & (~seed8 | ~-3736));
        int seed9 = SlotStore.getIntHashSeed();
        short shift8 = (short) (~-31504 & seed9 | ~seed9 & ~0x7b0f);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // mix starts at key8 + index8, the loop adds value, and shift8 is subtracted
            // afterwards.
            int mix = (key8 & index8) + (key8 | index8);
            while (value != 0) {
                int sum = mix ^ value;
                value = (mix & value) << 1;
                mix = sum;
            }
            codes8[index8] = codec.transform(mix - shift8);
            int step = 1;
            while (step != 0) {
                int sum = index8 ^ step;
                step = (index8 & step) << 1;
                index8 = sum;
            }
        }
        StringTables.appendAll(builder, format7, decoded7, format8, new String(codes8, 0, index8));
        int seed10 = RandomSource2.nextInt();
        short key9 = (short) ((seed10 | 0xffffec3b) & (~seed10 | ~-5061));
        int seed11 = RandomSource2.nextInt();
        short step9 = (short) (~-31323 & seed11 | ~seed11 & ~0x7a5a);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableKey = ShortTable.table[index9 % ShortTable.table.length];
            // offset is 2 * key9 + index9 * step9; it is XORed with the table key and added to
            // value.
            int offset = key9 + key9 + index9 * step9;
            int mix = ~offset & tableKey | ~tableKey & offset;
            codes9[index9] = codec.transform((mix & value) + (mix | value));
            int step = 1;
            while (step != 0) {
                int sum = index9 ^ step;
                step = (index9 & step) << 1;
                index9 = sum;
            }
        }
        String decoded9 = new String(codes9, 0, index9);
        short key10 = (short) (PcgRandom.getInt() ^ 0xffffcb12);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = key10;
            int carry = index10;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Subtracts key10 + index10, which was summed by the loop above.
            codes10[index10] = codec.transform(value - offset);
            index10++;
        }
        StringTables.appendAll(builder, format9, decoded9, format10, new String(codes10, 0, index10));
        int seed12 = SeedSourceF.getSeedInt();
        int seed13 = SeedSourceF.getSeedInt();
        // Two keys are drawn one after the other from SeedSourceF for a two-key helper decode.
        String decoded11 = ByteCodec.decodeString("", (short) ((seed12 | 0xffffe1a2) & (~seed12 | ~-7774)),
                (short) ((seed13 | 0xffffa3b7) & (~seed13 | ~-23625)));
        int seed14 = SeedProvider.getSeedInt();
        StringTables.appendAll(builder, format11, decoded11, format12, CheckUtils.decodeWithKey("", (short) ((seed14 | 0x1875) & (~seed14 | ~6261))));
        int seed15 = PcgRandom.getInt();
        short key12 = (short) ((seed15 | 0xffff9bc4) & (~seed15 | ~-25660));
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Subtracts index12 XOR key12 from the measured value; there is no table lookup in
            // this segment.
            codes12[index12] = codec.transform(codec.measure(codePoint) - (~index12 & key12 | ~key12 & index12));
            index12 = (index12 & 1) + (index12 | 1);
        }
        String decoded12 = new String(codes12, 0, index12);
        int seed16 = SlotStore.getIntHashSeed();
        // value12's text is followed by a label from NetProbe.decodeText, keyed from SlotStore.
        StringTables.appendAll(builder, format13, decoded12, format14, NetProbe.decodeText("", (short) ((seed16 | 0xffff8a46) & (~seed16 | ~-30138))));
        int seed17 = SeedSourceD.getSeedValue();
        // These two labels come from single-key helper decoders and surround value14 and value15's
        // text.
        String decoded13 = ByteStreams.decodeString("", (short) ((seed17 | 0xffffa916) & (~seed17 | ~-22250)));
        int seed18 = RandomSource2.nextInt();
        StringTables.appendAll(builder, format15, decoded13, format16, LibraryLocator.decryptString("", (short) (~-23844 & seed18 | ~seed18 & ~0x5d23)));
        int seed19 = MersenneRandom.nextInt();
        short key14 = (short) (~-25368 & seed19 | ~seed19 & ~0x6317);
        int seed20 = MersenneRandom.nextInt();
        short step14 = (short) ((seed20 | 0xffffa20a) & (~seed20 | ~-24054));
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int index14 = 0;
        while (cursor14.hasNext()) {
            int codePoint = cursor14.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = index14 * step14;
            // The code is value minus ((index14 * step14) XOR key14).
            codes14[index14] = codec.transform(value - ((offset | key14) & (~offset | ~key14)));
            index14++;
        }
        // androidx.activity.b_2.n gets the builder, value16's text and the closing label, and its
        // return value is the method's result.
        return androidx.activity.b_2.n(builder, format17, new String(codes14, 0, index14));
    }
}

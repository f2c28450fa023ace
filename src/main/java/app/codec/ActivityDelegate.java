/*
 * Serializes and deserializes ItemRecord through the Codec interface. The class has no instance
 * fields, so one shared instance serves every call. writeTo first checks the writer, context and
 * record for null. It then emits sixteen pairs in a fixed order: a string built at run time and
 * passed to jsonWriter.F, followed by the matching field written through a Defaults codec or a
 * Defaults.nullable wrapper. readFrom passes fieldNames to jsonReader.B, switches on the number it
 * returns, and keeps each value in one of sixteen locals. Any result outside 0–15 builds the
 * record, and the value types written match the read cases in order.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ItemRecord;
import app.model46.LabeledPair;
import app.model46.ObjectRef;
import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

// Codec for app.model46.ItemRecord
public final class ActivityDelegate implements Codec {

    /**
     * One shared object is enough because the class keeps only static fields.
     */
    public static final ActivityDelegate INSTANCE = new ActivityDelegate();
    /**
     * Sixteen entries, one for each case in readFrom. An entry's position must equal the number of
     * the case that reads it, so inserting or reordering entries shifts every later field.
     */
    public static final List fieldNames = Lists.listOf(new String[]{"", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", ""});

    @Override
    public final void writeTo(q5.e_2 jsonWriter, Context2 context2, Object obj) {
        ItemRecord itemRecord = (ItemRecord) obj;
        // A missing writer fails here, before anything is emitted. The message is built at call
        // time by ByteStreams from two keys, each the hash seed XORed with a constant and cut to
        // its low 16 bits.
        Objects2.checkParameterNotNull(jsonWriter, ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffef8c), (short) (SlotStore.getIntHashSeed() ^ 0xffffd375)));
        int seed0 = KeySource.nextInt();
        // ~-13023 is 0x32de, so (0x32de & s) | (~s & ~0x32de) equals ~(s ^ 0x32de) cut to 16 bits.
        // The same complement pattern recurs throughout with other constants.
        Objects2.checkParameterNotNull(context2,
                AppBootstrap.decodeShiftedString("",
                (short) (~-13023 & seed0 | ~seed0 & ~0x32de)));
        // Each field name below is decoded code point by code point before it is written.
        short key1 = (short) (PcgRandom.getInt() ^ 0xffff8e55);
        int seed1 = PcgRandom.getInt();
        // offset1 uses the complement form with 0x1f71, since ~-8050 is 0x1f71. key1 is the random
        // value XORed with 0xffff8e55 and cast to short, so it can be negative once widened back
        // to int.
        short offset1 = (short) (~-8050 & seed1 | ~seed1 & ~0x1f71);
        // The array is sized by the source's char count, which is never less than its code point
        // count, so pos1 stays inside the array.
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int pos1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (key1 & pos1) + (key1 | pos1) equals key1 + pos1, so each value is lowered by key1 +
            // pos1 + offset1. With key1 = 5, offset1 = 1 and pos1 = 2, it is lowered by 8.
            chars1[pos1] = codec.transform(codec.measure(codePoint) - ((key1 & pos1) + (key1 | pos1)) - offset1);
            // The carry loop adds 1 to pos1 bit by bit. From pos1 = 3 and carry = 1 it steps to 2
            // with carry 2, then 0 with carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = pos1 ^ carry;
                carry = (pos1 & carry) << 1;
                pos1 = sum;
            }
        }
        // Nothing has been written yet, so a null record fails before any pair is emitted.
        Objects2.checkParameterNotNull(itemRecord, new String(chars1, 0, pos1));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) (~-2560 & seed2 | ~seed2 & ~0x9ff);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // This loop doubles key2 by bitwise addition, and (acc & key2) + (acc | key2) then
            // adds key2 once more. Each value is therefore lowered by 3 * key2 + pos2.
            int acc = key2;
            int addend = key2;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            chars2[pos2] = codec.transform(value - ((acc & key2) + (acc | key2) + pos2));
            // (pos2 & 1) + (pos2 | 1) equals pos2 + 1 for any pos2.
            pos2 = (pos2 & 1) + (pos2 | 1);
        }
        // Each string goes to F immediately before its field's value is written; all sixteen
        // fields follow this pattern.
        jsonWriter.F(new String(chars2, 0, pos2));
        // name is the only field written through the non-nullable string codec, and readFrom
        // checks only this value before construction.
        Defaults.stringCodec.write(jsonWriter, context2, itemRecord.name);
        int seed3 = SeedSourceD.nextSeed();
        short key3 = (short) (~-29167 & seed3 | ~seed3 & ~0x71ee);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Here the shift is an XOR, not a sum: with key3 = 7 and pos3 = 2, the value is
            // lowered by 5.
            chars3[pos3] = codec.transform(codec.measure(codePoint) - (key3 ^ pos3));
            pos3++;
        }
        jsonWriter.F(new String(chars3, 0, pos3));
        // label, code, region, category, description and owner all use the nullable string codec,
        // in the same order as their read cases.
        Defaults.nullableStringCodec.write(jsonWriter, context2, itemRecord.label);
        int seed4 = RandomSource.nextInt();
        short key4 = (short) (~-3467 & seed4 | ~seed4 & ~0xd8a);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // acc starts at key4 ^ pos4 and the loop adds value to it, so the result is value +
            // (key4 ^ pos4).
            int acc = key4 ^ pos4;
            while (value != 0) {
                int sum = acc ^ value;
                value = (acc & value) << 1;
                acc = sum;
            }
            chars4[pos4] = codec.transform(acc);
            pos4 = (pos4 & 1) + (pos4 | 1);
        }
        jsonWriter.F(new String(chars4, 0, pos4));
        Defaults.nullableDoubleCodec.write(jsonWriter, context2, itemRecord.price);
        // Some strings come from helper classes rather than an inline loop; their keys are built
        // from seed sources in the same way.
        jsonWriter.F(ByteStreams.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffffa095)));
        Defaults.nullableStringCodec.write(jsonWriter, context2, itemRecord.code);
        int seed5 = SeedSourceD.nextSeed();
        short key5 = (short) (~-32201 & seed5 | ~seed5 & ~0x7dc8);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int pos5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // acc ends as 2 * key5, and the second loop adds value to acc + pos5. The result is
            // value + 2 * key5 + pos5.
            int acc = key5;
            int addend = key5;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            int total = acc + pos5;
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            chars5[pos5] = codec.transform(total);
            pos5++;
        }
        jsonWriter.F(new String(chars5, 0, pos5));
        Defaults.nullableDoubleCodec.write(jsonWriter, context2, itemRecord.weight);
        int seed6 = KeySource.nextInt();
        short key6 = (short) (~-24832 & seed6 | ~seed6 & ~0x60ff);
        int seed7 = KeySource.nextInt();
        short step6 = (short) (~-5555 & seed7 | ~seed7 & ~0x15b2);
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int pos6 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // Because (a | b) & (~a | ~b) equals a ^ b, each value is lowered by (pos6 * step6) ^
            // key6. The product wraps in int arithmetic if it overflows.
            int scaled = pos6 * step6;
            chars6[pos6] = codec.transform(value - ((scaled | key6) & (~scaled | ~key6)));
            int carry = 1;
            while (carry != 0) {
                int sum = pos6 ^ carry;
                carry = (pos6 & carry) << 1;
                pos6 = sum;
            }
        }
        jsonWriter.F(new String(chars6, 0, pos6));
        Defaults.nullableDoubleCodec.write(jsonWriter, context2, itemRecord.rate);
        short key8 = (short) (SlotStore.getIntHashSeed() ^ 0xfffffcbd);
        int seed8 = SlotStore.getIntHashSeed();
        jsonWriter.F(AppBootstrap.decodeWithKeys("", key8, (short) (~-18397 & seed8 | ~seed8 & ~0x47dc)));
        Defaults.nullableStringCodec.write(jsonWriter, context2, itemRecord.region);
        short key9 = (short) (PcgRandom.getInt() ^ 0xfffff86b);
        int seed9 = PcgRandom.getInt();
        // (s | C) & (~s | ~C) equals s ^ C, so this key is seed9 XOR 0xffffce99 cut to 16 bits.
        jsonWriter.F(CheckUtils.decodeWithKeys("", key9, (short) ((seed9 | 0xffffce99) & (~seed9 | ~-12647))));
        Defaults.nullableStringCodec.write(jsonWriter, context2, itemRecord.category);
        short key10 = (short) (RandomSource2.nextInt() ^ 0xffffa79d);
        int[] chars10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int pos10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // (k & k) + (k | k) is 2 * k, and the next line adds key10 again, so acc begins at 3 *
            // key10 and the loop adds pos10. The result is value + 3 * key10 + pos10, so key10 = 2
            // and pos10 = 1 raise a value by 7.
            int doubled = (key10 & key10) + (key10 | key10);
            int acc = (doubled & key10) + (doubled | key10);
            int addend = pos10;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            chars10[pos10] = codec.transform((acc & value) + (acc | value));
            int carry = 1;
            while (carry != 0) {
                int sum = pos10 ^ carry;
                carry = (pos10 & carry) << 1;
                pos10 = sum;
            }
        }
        jsonWriter.F(new String(chars10, 0, pos10));
        Defaults.nullableStringCodec.write(jsonWriter, context2, itemRecord.description);
        int seed11 = SeedSourceD.nextSeed();
        short key11 = (short) (~-14194 & seed11 | ~seed11 & ~0x3771);
        int[] chars11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int pos11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // The table is indexed modulo its length, so it repeats for longer strings. An empty
            // table would make % throw ArithmeticException.
            short tableKey = ShortTable.table[pos11 % ShortTable.table.length];
            int doubled = key11 + key11;
            // + binds tighter than ^, so acc is tableKey ^ (2 * key11 + pos11), and the loop then
            // adds value.
            int acc = tableKey ^ (doubled & pos11) + (doubled | pos11);
            while (value != 0) {
                int sum = acc ^ value;
                value = (acc & value) << 1;
                acc = sum;
            }
            chars11[pos11] = codec.transform(acc);
            int carry = 1;
            while (carry != 0) {
                int sum = pos11 ^ carry;
                carry = (pos11 & carry) << 1;
                pos11 = sum;
            }
        }
        jsonWriter.F(new String(chars11, 0, pos11));
        Defaults.nullableDoubleCodec.write(jsonWriter, context2, itemRecord.score);
        short key12 = (short) (RandomSource2.nextInt() ^ 0xfffffb42);
        int seed12 = RandomSource2.nextInt();
        jsonWriter.F(ByteOps.decodeChars("", key12, (short) (~-27458 & seed12 | ~seed12 & ~0x6b41)));
        // The three booleans are written as enabled, visible, active, matching read cases 10 to
        // 12.
        Defaults.nullableBooleanCodec.write(jsonWriter, context2, itemRecord.enabled);
        int seed13 = SeedSourceF.nextSeed();
        short key13 = (short) (~-32295 & seed13 | ~seed13 & ~0x7e26);
        int[] chars13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int pos13 = 0;
        while (cursor13.hasNext()) {
            int codePoint = cursor13.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each value is lowered by 2 * key13 + pos13, the same shape as the name loop but with
            // key13 doubled.
            chars13[pos13] = codec.transform(codec.measure(codePoint) - ((key13 & key13) + (key13 | key13) + pos13));
            int carry = 1;
            while (carry != 0) {
                int sum = pos13 ^ carry;
                carry = (pos13 & carry) << 1;
                pos13 = sum;
            }
        }
        jsonWriter.F(new String(chars13, 0, pos13));
        Defaults.nullableBooleanCodec.write(jsonWriter, context2, itemRecord.visible);
        int seed14 = SeedSourceD.nextSeed();
        jsonWriter.F(ProbeUtil.decodeString("",
                (short) (~-5429 & seed14 | ~seed14 & ~0x1534)));
        Defaults.nullableBooleanCodec.write(jsonWriter, context2, itemRecord.active);
        short key15 = (short) (PcgRandom.getInt() ^ 0xffffdfd6);
        int seed15 = PcgRandom.getInt();
        jsonWriter.F(SignatureUtils.decodeWith("", key15, (short) (~-28955 & seed15 | ~seed15 & ~0x711a)));
        Defaults.nullableStringCodec.write(jsonWriter, context2, itemRecord.owner);
        int seed16 = KeySource.nextInt();
        int seed17 = KeySource.nextInt();
        jsonWriter.F(ArchiveUtils.decodeString("", (short) (~-31411 & seed16 | ~seed16 & ~0x7ab2), (short) (~-1253 & seed17 | ~seed17 & ~0x4e4)));
        // meta goes through Defaults.nullable around PairCodec. A new Options2 and wrapper are
        // built on every call, exactly as readFrom builds them for case 14.
        Defaults.nullable(new Options2(PairCodec.INSTANCE, false)).write(jsonWriter, context2, itemRecord.meta);
        int seed18 = PcgRandom.getInt();
        short key18 = (short) ((seed18 | 0xffffb982) & (~seed18 | ~-18046));
        short step18 = (short) (PcgRandom.getInt() ^ 0xffffea3e);
        int[] chars18 = new int["".length()];
        CharCursor cursor18 = new CharCursor("");
        int pos18 = 0;
        while (cursor18.hasNext()) {
            int codePoint = cursor18.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableKey = ShortTable.table[pos18 % ShortTable.table.length];
            int doubled = key18 + key18;
            int scaled = pos18 * step18;
            // Again + binds tighter than ^, so mixed is tableKey ^ (2 * key18 + pos18 * step18),
            // and each value is raised by mixed.
            int mixed = tableKey ^ (doubled & scaled) + (doubled | scaled);
            chars18[pos18] = codec.transform((mixed & value) + (mixed | value));
            pos18 = (pos18 & 1) + (pos18 | 1);
        }
        jsonWriter.F(new String(chars18, 0, pos18));
        // tags is written last, through Defaults.nullable around ElementAdapter, matching read
        // case 15.
        Defaults.nullable(new Options2(ElementAdapter.INSTANCE, false)).write(jsonWriter, context2, itemRecord.tags);
    }

    @Override
    public final Object readFrom(q5.d_2 jsonReader, Context2 context2) {
        int seed0 = KeySource.nextInt();
        // By the identity (s | C) & (~s | ~C) = s ^ C, the key here is seed0 XOR 0xffffa410 cut to
        // 16 bits.
        Objects2.checkParameterNotNull(jsonReader, AppBootstrap.decodeShiftedString("", (short) ((seed0 | 0xffffa410) & (~seed0 | ~-23536))));
        int seed1 = SeedSourceF.nextSeed();
        short key1 = (short) ((seed1 | 0xffffa7a6) & (~seed1 | ~-22618));
        int seed2 = SeedSourceF.nextSeed();
        short offset1 = (short) ((seed2 | 0xffffa8cf) & (~seed2 | ~-22321));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each value is lowered by key1 + pos + offset1, the same shape as writeTo's first
            // string, but with both keys taken from SeedSourceF.
            chars[pos] = codec.transform(codec.measure(codePoint) - ((key1 & pos) + (key1 | pos)) - offset1);
            pos++;
        }
        Objects2.checkParameterNotNull(context2, new String(chars, 0, pos));
        // Every field starts as null and stays null if its case never runs, so absent optional
        // fields reach the constructor as null.
        String str = null;
        String str2 = null;
        Double d = null;
        String str3 = null;
        Double d2 = null;
        Double d3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Double d4 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        String str7 = null;
        LabeledPair labeledPair = null;
        ObjectRef objectRef = null;
        // The loop runs until B returns a number outside 0–15. A field that appears twice
        // overwrites its earlier value, so the last occurrence wins.
        while (true) {
            switch (jsonReader.B(ActivityDelegate.fieldNames)) {
                case 0:
                    // Case numbers follow both the fieldNames positions and the constructor
                    // argument order. name is read with the non-nullable string codec, matching
                    // writeTo.
                    str = (String) Defaults.stringCodec.read(jsonReader, context2);
                    break;
                case 1:
                    str2 = (String) Defaults.nullableStringCodec.read(jsonReader, context2);
                    break;
                case 2:
                    d = (Double) Defaults.nullableDoubleCodec.read(jsonReader, context2);
                    break;
                case 3:
                    str3 = (String) Defaults.nullableStringCodec.read(jsonReader, context2);
                    break;
                case 4:
                    d2 = (Double) Defaults.nullableDoubleCodec.read(jsonReader, context2);
                    break;
                case 5:
                    d3 = (Double) Defaults.nullableDoubleCodec.read(jsonReader, context2);
                    break;
                case 6:
                    str4 = (String) Defaults.nullableStringCodec.read(jsonReader, context2);
                    break;
                case 7:
                    str5 = (String) Defaults.nullableStringCodec.read(jsonReader, context2);
                    break;
                case 8:
                    str6 = (String) Defaults.nullableStringCodec.read(jsonReader, context2);
                    break;
                case 9:
                    d4 = (Double) Defaults.nullableDoubleCodec.read(jsonReader, context2);
                    break;
                case 10:
                    bool = (Boolean) Defaults.nullableBooleanCodec.read(jsonReader, context2);
                    break;
                case 11:
                    bool2 = (Boolean) Defaults.nullableBooleanCodec.read(jsonReader, context2);
                    break;
                case 12:
                    bool3 = (Boolean) Defaults.nullableBooleanCodec.read(jsonReader, context2);
                    break;
                case 13:
                    str7 = (String) Defaults.nullableStringCodec.read(jsonReader, context2);
                    break;
                case 14:
                    // A fresh Options2 and nullable wrapper are built for each meta or tags value
                    // read.
                    labeledPair = (LabeledPair) Defaults.nullable(new Options2(PairCodec.INSTANCE, false)).read(jsonReader, context2);
                    break;
                case 15:
                    objectRef = (ObjectRef) Defaults.nullable(new Options2(ElementAdapter.INSTANCE, false)).read(jsonReader, context2);
                    break;
                default:
                    // str is the only value passed to checkNotNull before construction; every
                    // other argument may be null.
                    Objects2.checkNotNull(str);
                    return new ItemRecord(str, str2, d, str3, d2, d3, str4, str5, str6, d4, bool, bool2, bool3, str7, labeledPair, objectRef);
            }
        }
    }
}

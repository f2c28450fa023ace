/*
 * Serialises SampleRecord objects to JSON and reads them back, using twelve field names built once
 * in the static initialiser and held in keys. Each name is assembled one code point at a time: a
 * BitMixer chosen for the character measures it, an offset from seed shorts and the loop index is
 * added or subtracted, and transform produces the output code point. writeRecord emits the fields
 * as name/value pairs in the same order as keys. readRecord asks the reader to match each name
 * against keys and uses the returned index to pick the field and its codec. The order of keys and
 * the case numbers in readRecord must stay aligned.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.NullableCodec;
import app.coroutine.Lists;
import app.model22.SampleRecord;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.BitMixer;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeyTable;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Holds only static members, so the codec is used through writeRecord and readRecord without an
 * instance.
 */
public abstract class RecordCodec5 implements Codec {
    // Field names in the order that the switch in readRecord expects them.
    public static final List keys;

    static {
        // The seed shorts come from calls made once, during class initialisation, so the twelve
        // keys depend on the values these sources return at that moment.
        int seedA = SeedSourceD.getValue();
        // The pattern a & seed | ~seed & ~a keeps the seed bits that match the constant and flips
        // the others, which is the complement of seed XOR constant; it is then truncated to a
        // short.
        short s = (short) (~-2610 & seedA | ~seedA & ~0xa31);
        int seedB = SeedSourceD.getValue();
        short s2 = (short) (~-28697 & seedB | ~seedB & ~0x7018);
        // The array is sized by the source length because one code point is produced per
        // character; i counts the filled slots, so new String(codes, 0, i) only uses written
        // entries.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            BitMixer mixer = BitMixer.forCode(ch);
            // Precedence makes this ((i * s2) ^ s) + measure, so each position gets a different
            // offset even for repeated characters.
            codes[i] = mixer.transform((i * s2 ^ s) + mixer.measure(ch));
            // (i & 1) + (i | 1) equals i + 1, because a + b == (a & b) + (a | b); for i = 2 it
            // gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String labelKey = new String(codes, 0, i);
        int seedC = SeedSourceF.getSeed();
        String lowKey = FileUtils2.decodeString("", (short) ((seedC | 0xffffafcb) & (~seedC | ~-20533)));
        int seedD = RandomSource.nextInt2();
        String highKey = SignatureUtils.decodeString("", (short) (~-6419 & seedD | ~seedD & ~0x1912));
        int seedE = SeedProvider.getSeedInt();
        short s4 = (short) ((seedE | 0x20c8) & (~seedE | ~8392));
        short s5 = (short) (SeedProvider.getSeedInt() ^ 0xb39);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.next();
            BitMixer mixer2 = BitMixer.forCode(ch2);
            int measured = mixer2.measure(ch2);
            // Starts the sum at s4 + i2, by the same AND/OR identity as the index increment.
            int sum = (s4 & i2) + (s4 | i2);
            // Adds measured to sum without the + operator: XOR gives the bits without carry and
            // the shifted AND gives the carry, repeated until no carry remains; for 5 + 3 the
            // steps give 6 and 2, then 4 and 4, then 0 and 8, then 8 with carry 0.
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            int addend = s5;
            // A second carry loop adds s5 the same way, so the code point is transform(s4 + i2 +
            // measured + s5).
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[i2] = mixer2.transform(sum);
            i2 = (i2 & 1) + (i2 | 1);
        }
        String meanKey = new String(codes2, 0, i2);
        int seedF = MersenneRandom.nextInt();
        short s6 = (short) (~-31550 & seedF | ~seedF & ~0x7b3d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.next();
            BitMixer mixer3 = BitMixer.forCode(ch3);
            int measured2 = mixer3.measure(ch3);
            // (s6 & s6) + (s6 | s6) is s6 + s6, so the offset starts at twice s6 before the index
            // is added in the loop below.
            int offset = (s6 & s6) + (s6 | s6);
            int step = i3;
            while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
            }
            // The code point is transform(measured2 - (2 * s6 + i3)); this loop subtracts its
            // offset while the earlier ones add it.
            codes3[i3] = mixer3.transform(measured2 - offset);
            i3++;
        }
        String medianKey = new String(codes3, 0, i3);
        int seedG = SeedSourceF.getSeed();
        String stdDevKey = ProbeUtil.decodeString("", (short) ((seedG | 0xffff96b8) & (~seedG | ~-26952)));
        short s7 = (short) (SlotStore.getIntHashSeed() ^ 0xffff9d5b);
        int seedH = SlotStore.getIntHashSeed();
        short s8 = (short) (~-23784 & seedH | ~seedH & ~0x5ce7);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int ch4 = cursor4.next();
            BitMixer mixer4 = BitMixer.forCode(ch4);
            // Computes transform(measure - (s7 + i4) + s8), and the loop below increments i4 with
            // the carry-add pattern.
            codes4[i4] = mixer4.transform(mixer4.measure(ch4) - (s7 + i4) + s8);
            int one = 1;
            // Adds 1 to i4 by carry propagation; for i4 = 3 the steps give 2 and 2, then 0 and 4,
            // then 4 and 0, so i4 ends at 4.
            while (one != 0) {
                int partial = i4 ^ one;
                one = (i4 & one) << 1;
                i4 = partial;
            }
        }
        String minKey = new String(codes4, 0, i4);
        int seedI = SlotStore.getIntHashSeed();
        String maxKey = ByteOps.decode("", (short) (~-25890 & seedI | ~seedI & ~0x6521),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffcad3));
        short s9 = (short) (SlotStore.getIntHashSeed() ^ 0xffffc925);
        int seedJ = SlotStore.getIntHashSeed();
        short s10 = (short) (~-25081 & seedJ | ~seedJ & ~0x61f8);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int ch5 = cursor5.next();
            BitMixer mixer5 = BitMixer.forCode(ch5);
            int measured3 = mixer5.measure(ch5);
            // The index wraps around KeyTable.table with modulo, so a table of length 4 gives
            // entry 1 for i5 = 5 and no index goes out of range.
            short entry = KeyTable.table[i5 % KeyTable.table.length];
            // rotated starts at twice s9, and the loop below adds i5 * s10 to it.
            int rotated = (s9 & s9) + (s9 | s9);
            int mixedStep = i5 * s10;
            while (mixedStep != 0) {
                int partial = rotated ^ mixedStep;
                mixedStep = (rotated & mixedStep) << 1;
                rotated = partial;
            }
            // (~rotated & entry | ~entry & rotated) is rotated XOR entry, and the measured value
            // is added after the XOR.
            codes5[i5] = mixer5.transform((~rotated & entry | ~entry & rotated) + measured3);
            int one = 1;
            while (one != 0) {
                int partial = i5 ^ one;
                one = (i5 & one) << 1;
                i5 = partial;
            }
        }
        String totalKey = new String(codes5, 0, i5);
        int seedK = PcgRandom.getInt();
        String unitKey = AppBootstrap.decodeShiftedString("", (short) ((seedK | 0xffffa0e0) & (~seedK | ~-24352)));
        int seedL = SeedSourceD.getValue();
        String weightKey = ByteCodec.decodeString("", (short) (~-29725 & seedL | ~seedL & ~0x741c),
                (short) (SeedSourceD.getValue() ^ 0xffffcc54));
        int seedM = SeedProvider.getSeedInt();
        short s11 = (short) (~13695 & seedM | ~seedM & 0x357f);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int i6 = 0;
        while (cursor6.hasNext()) {
            int ch6 = cursor6.next();
            BitMixer mixer6 = BitMixer.forCode(ch6);
            int measured4 = mixer6.measure(ch6);
            // doubledUnit is 2 * s11, and the AND/OR sum on the next line adds s11 again, so the
            // subtracted offset is 3 * s11 + i6.
            int doubledUnit = s11 + s11;
            codes6[i6] = mixer6.transform(measured4 - ((doubledUnit & s11) + (doubledUnit | s11) + i6));
            i6 = (i6 & 1) + (i6 | 1);
        }
        String noteKey = new String(codes6, 0, i6);
        // The list order fixes each key's index, and readRecord's switch uses that index: label 0,
        // lowValue 1, highValue 2, mean 3, median 4, stdDev 5, minimum 6, maximum 7, total 8, unit
        // 9, weight 10, note 11.
        keys = Lists.asList(new String[] {labelKey, lowKey, highKey, meanKey, medianKey, stdDevKey, minKey, maxKey,
                totalKey, unitKey, weightKey, noteKey});
    }

    /**
     * Writes the record's fields as name/value pairs; each json.name call must come just before
     * the write of the value it labels, or the names and values fall out of step.
     */
    public static void writeRecord(JsonWriter json, Context2 context, SampleRecord v) {
        int seedA = SeedProvider.getSeedInt();
        short s = (short) ((seedA | 0x69cd) & (~seedA | ~27085));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            BitMixer mixer = BitMixer.forCode(ch);
            int measured = mixer.measure(ch);
            // mixedKey starts at s and the carry loop adds the index, so each code point is
            // transform(s + i + measured).
            int mixedKey = s;
            int idx = i;
            while (idx != 0) {
                int partial = mixedKey ^ idx;
                idx = (mixedKey & idx) << 1;
                mixedKey = partial;
            }
            codes[i] = mixer.transform(mixedKey + measured);
            i++;
        }
        // Checks the writer before anything is written, and the message text is built by the loop
        // above.
        Objects2.requireNonNull(json, new String(codes, 0, i));
        int seedB = RandomSource2.nextInt();
        String label = LibraryLocator.decryptString("", (short) ((seedB | 0xffffcfeb) & (~seedB | ~-12309)));
        Objects2.requireNonNull(context, label);
        int seedC = SeedSourceF.getSeed();
        short s1 = (short) (~-6710 & seedC | ~seedC & ~0x1a35);
        int seedC2 = SeedSourceF.getSeed();
        short s2 = (short) (~-19929 & seedC2 | ~seedC2 & ~0x4dd8);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.next();
            BitMixer mixer2 = BitMixer.forCode(ch2);
            int measured2 = mixer2.measure(ch2);
            int rotated = i2 * s2;
            // (~s1 & rotated | ~rotated & s1) is s1 XOR (i2 * s2), and that amount is subtracted
            // from the measured value.
            codes2[i2] = mixer2.transform(measured2 - (~s1 & rotated | ~rotated & s1));
            i2++;
        }
        // The record itself is checked only after json and context, so a null argument is reported
        // in that order.
        Objects2.requireNonNull(v, new String(codes2, 0, i2));
        int seedD = RandomSource.nextInt2();
        String valueLabel = AppBootstrap.decodeStringTable("", (short) (~-20610 & seedD | ~seedD & ~0x5081),
                (short) (RandomSource.nextInt2() ^ 0xfffff7e6));
        json.name(valueLabel);
        // label goes through labelCodec; unit and note use stringCodec, and the other numeric
        // fields share doubleCodec.
        Defaults.labelCodec.write(json, context, v.label);
        int seedE = SeedProvider.getSeedInt();
        short s3 = (short) ((seedE | 0x11fa) & (~seedE | ~4602));
        int seedE2 = SeedProvider.getSeedInt();
        short s4 = (short) (~10672 & seedE2 | ~seedE2 & 0x29b0);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.next();
            BitMixer mixer3 = BitMixer.forCode(ch3);
            int measured3 = mixer3.measure(ch3);
            // Precedence makes this (i3 * s4) ^ s3; the carry loop then adds the measured value.
            int mixed = i3 * s4 ^ s3;
            while (measured3 != 0) {
                int partial = mixed ^ measured3;
                measured3 = (mixed & measured3) << 1;
                mixed = partial;
            }
            codes3[i3] = mixer3.transform(mixed);
            i3++;
        }
        json.name(new String(codes3, 0, i3));
        // The same doubleCodec reference is reused for every Double field written below.
        NullableCodec clsB = Defaults.doubleCodec;
        clsB.write(json, context, v.lowValue);
        int seedF = MersenneRandom.nextInt();
        short s5 = (short) ((seedF | 0xfffff193) & (~seedF | ~-3693));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int ch4 = cursor4.next();
            BitMixer mixer4 = BitMixer.forCode(ch4);
            int measured4 = mixer4.measure(ch4);
            int altered = s5;
            // Two carry loops add s5 twice onto a start of s5, so altered is 3 * s5; the next step
            // adds i4 and the measured value, e.g. s5 = 2 and i4 = 1 give 6 + 1 + measured4.
            int addend = s5;
            while (addend != 0) {
                int partial = altered ^ addend;
                addend = (altered & addend) << 1;
                altered = partial;
            }
            int addend2 = s5;
            while (addend2 != 0) {
                int partial = altered ^ addend2;
                addend2 = (altered & addend2) << 1;
                altered = partial;
            }
            codes4[i4] = mixer4.transform((altered & i4) + (altered | i4) + measured4);
            i4++;
        }
        String keyE2 = new String(codes4, 0, i4);
        json.name(keyE2);
        clsB.write(json, context, v.highValue);
        int seedG = SeedSourceD.getValue();
        short s6 = (short) (~-275 & seedG | ~seedG & ~0x112);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int ch5 = cursor5.next();
            BitMixer mixer5 = BitMixer.forCode(ch5);
            int measured5 = mixer5.measure(ch5);
            // Since + binds tighter than ^, this is entry ^ (2 * s6 + i5); for s6 = 2 and i5 = 1
            // the table entry is XORed with 5.
            int mixed5 = KeyTable.table[i5 % KeyTable.table.length] ^ s6 + s6 + i5;
            // (mixed5 & measured5) + (mixed5 | measured5) is mixed5 + measured5.
            codes5[i5] = mixer5.transform((mixed5 & measured5) + (mixed5 | measured5));
            i5 = (i5 & 1) + (i5 | 1);
        }
        json.name(new String(codes5, 0, i5));
        clsB.write(json, context, v.mean);
        // Names and values for median, stdDev, minimum and maximum come from decoder calls; each
        // name still precedes its value.
        String key0 = ArchiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe82a),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffed17));
        json.name(key0);
        clsB.write(json, context, v.median);
        String key1 = NetProbe.decodeShifted("", (short) (SeedSourceF.getSeed() ^ 0xffff8bb9));
        json.name(key1);
        clsB.write(json, context, v.stdDev);
        int seedH = MersenneRandom.nextInt();
        String key2 = ProbeUtil.decodeString("", (short) (~-16550 & seedH | ~seedH & ~0x40a5));
        json.name(key2);
        clsB.write(json, context, v.minimum);
        int seedI = SeedSourceD.getValue();
        String key3 = SignatureUtils.decodeWith("", (short) ((seedI | 0xffff9db3) & (~seedI | ~-25165)),
                (short) (SeedSourceD.getValue() ^ 0xfffff794));
        json.name(key3);
        clsB.write(json, context, v.maximum);
        int seedJ = RandomSource2.nextInt();
        short s7 = (short) ((seedJ | 0xffffd146) & (~seedJ | ~-11962));
        int seedK = RandomSource2.nextInt();
        short s8 = (short) (~-7425 & seedK | ~seedK & ~0x1d00);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int i6 = 0;
        while (cursor6.hasNext()) {
            int ch6 = cursor6.next();
            BitMixer mixer6 = BitMixer.forCode(ch6);
            // Computes transform(s7 + i6 + measure - s8) for each position.
            codes6[i6] = mixer6.transform(s7 + i6 + mixer6.measure(ch6) - s8);
            i6++;
        }
        json.name(new String(codes6, 0, i6));
        clsB.write(json, context, v.total);
        int seedL = PcgRandom.getInt();
        short s9 = (short) ((seedL | 0xffffed20) & (~seedL | ~-4832));
        short s10 = (short) (PcgRandom.getInt() ^ 0xffffdc36);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int i7 = 0;
        while (cursor7.hasNext()) {
            int ch7 = cursor7.next();
            BitMixer mixer7 = BitMixer.forCode(ch7);
            int measured7 = mixer7.measure(ch7);
            short entry2 = KeyTable.table[i7 % KeyTable.table.length];
            // mixed2 starts at s9 and the first carry loop adds s9 again, then the second adds i7
            // * s10, giving 2 * s9 + i7 * s10 before the XOR with the table entry.
            int mixed2 = s9;
            int addend3 = s9;
            while (addend3 != 0) {
                int partial = mixed2 ^ addend3;
                addend3 = (mixed2 & addend3) << 1;
                mixed2 = partial;
            }
            int rotated2 = i7 * s10;
            while (rotated2 != 0) {
                int partial = mixed2 ^ rotated2;
                rotated2 = (mixed2 & rotated2) << 1;
                mixed2 = partial;
            }
            codes7[i7] = mixer7.transform((~mixed2 & entry2 | ~entry2 & mixed2) + measured7);
            int one = 1;
            while (one != 0) {
                int partial = i7 ^ one;
                one = (i7 & one) << 1;
                i7 = partial;
            }
        }
        json.name(new String(codes7, 0, i7));
        NullableCodec clsC = Defaults.stringCodec;
        clsC.write(json, context, v.unit);
        int seedM = SeedSourceD.getValue();
        short s11 = (short) ((seedM | 0xffff9ab7) & (~seedM | ~-25929));
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int i8 = 0;
        while (cursor8.hasNext()) {
            int ch8 = cursor8.next();
            BitMixer mixer8 = BitMixer.forCode(ch8);
            // Subtracts s11 + i8 from the measured value, using the AND/OR sum identity for the
            // addition.
            codes8[i8] = mixer8.transform(mixer8.measure(ch8) - ((s11 & i8) + (s11 | i8)));
            int one = 1;
            while (one != 0) {
                int partial = i8 ^ one;
                one = (i8 & one) << 1;
                i8 = partial;
            }
        }
        json.name(new String(codes8, 0, i8));
        clsB.write(json, context, v.weight);
        short s12 = (short) (RandomSource.nextInt2() ^ 0xfffff723);
        int seedN = RandomSource.nextInt2();
        // The last pair written is note, through stringCodec, matching index 11 in keys.
        String nameKey = ByteCodec.decodeString("", s12, (short) ((seedN | 0xffffbfed) & (~seedN | ~-16403)));
        json.name(nameKey);
        clsC.write(json, context, v.note);
    }

    /**
     * Builds a SampleRecord from the name/value pairs the reader supplies; every field starts as
     * null and keeps that value unless its name is matched.
     */
    public static SampleRecord readRecord(JsonReader reader, Context2 context) {
        int xb = PcgRandom.getInt();
        String errKey = ReflectiveUtils.decodeString("", (short) (~-19969 & xb | ~xb & ~0x4e00));
        Objects2.requireNonNull(reader, errKey);
        int seedA = SlotStore.getIntHashSeed();
        short s = (short) ((seedA | 0xffffecf0) & (~seedA | ~-4880));
        Objects2.requireNonNull(context, NetProbe.decodeText("", s));
        String label = null;
        Double lowValue = null;
        Double highValue = null;
        Double mean = null;
        Double median = null;
        Double stdDev = null;
        Double minimum = null;
        Double maximum = null;
        Double total = null;
        String unit = null;
        Double weight = null;
        String note = null;
        while (true) {
            // selectName matches the next name against keys and returns an index; the switch
            // relies on keys and the cases sharing the same order.
            int name = reader.selectName(keys);
            switch (name) {
                case 0:
                    // A repeated name runs the same case again, so the later value replaces the
                    // earlier one.
                    label = (String) Defaults.labelCodec.read(reader, context);
                    break;
                case 1:
                    lowValue = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 2:
                    highValue = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 3:
                    mean = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 4:
                    median = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 5:
                    stdDev = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 6:
                    minimum = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 7:
                    maximum = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 8:
                    total = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 9:
                    unit = (String) Defaults.stringCodec.read(reader, context);
                    break;
                case 10:
                    weight = (Double) Defaults.doubleCodec.read(reader, context);
                    break;
                case 11:
                    note = (String) Defaults.stringCodec.read(reader, context);
                    break;
                // Any index outside 0 to 11 ends the loop, and the record is built from whatever
                // was collected until then.
                default:
                    // label is the one field checked before construction; every other field may
                    // still be null if its name never appeared.
                    Objects2.checkNotNull(label);
                    return new SampleRecord(label, lowValue, highValue, mean, median, stdDev, minimum, maximum, total,
                            unit, weight, note);
            }
        }
    }
}

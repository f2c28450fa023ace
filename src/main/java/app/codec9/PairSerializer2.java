/*
 * Reads and writes a MetricPoint, a Double value and an Integer count, through static methods that
 * use m5.b_2.f for the value and m5.b_2.g for the count. The static keys list is built from two
 * strings, and read pairs index 0 with the value and index 1 with the count when it branches on
 * what reader.B returns for that list. write builds strings from seeded keys and passes some to v0
 * with the writer, the context and the point. It gives one string to writer.F before each field
 * and writes the value first, then the count.
 */
package app.codec9;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.model22.MetricPoint;

public abstract class PairSerializer2 implements m5.a_2 {
    /**
     * Set once in the static block below; read passes it to reader.B on each pass of its loop.
     */
    public static final List keys;

    static {
        // Slot order matters: read treats result 0 as the value and 1 as the count.
        String[] names = new String[2];
        int firstSeed = RandomSource2.nextInt();
        int secondSeed = RandomSource2.nextInt();
        names[0] = AppBootstrap.decodeStringTable("", (short) (~-27032 & firstSeed | ~firstSeed & ~0x6997),
                (short) ((secondSeed | 0xffffe82e) & (~secondSeed | ~-6098)));
        int thirdSeed = SeedSourceD.getSeed();
        int fourthSeed = SeedSourceD.getSeed();
        names[1] = CheckUtils.decodeWithKeys("", (short) (~-2477 & thirdSeed | ~thirdSeed & ~0x9ac),
                (short) ((fourthSeed | 0xffff83e8) & (~fourthSeed | ~-31768)));
        // Both entries are passed together to md.c_2.n0.
        keys = md.c_2.n0(names);
    }

    public static MetricPoint read(q5.d_2 reader, m5.l_2 ctx) {
        // Strings are stored encrypted and decoded character by character at run time.
        int readerSeed = RandomSource2.nextInt();
        short readerKey = (short) ((readerSeed | 0xffffc28d) & (~readerSeed | ~-15731));
        int[] readerChars = new int["".length()];
        CharCursor readerCursor = new CharCursor("");
        int readerIndex = 0;
        while (readerCursor.hasNext()) {
            int code = readerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled is 2k, and offset = doubled + k by the (a & b) + (a | b) identity, so offset
            // starts at 3k; the carry loop then adds the index.
            int doubled = readerKey + readerKey;
            int offset = (doubled & readerKey) + (doubled | readerKey);
            int carry = readerIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Again (a & b) + (a | b): the char becomes measured + 3k + index.
            readerChars[readerIndex] = codec.transform((offset & measured) + (offset | measured));
            readerIndex = (readerIndex & 1) + (readerIndex | 1);
        }
        t70.k_2.v0(reader, new String(readerChars, 0, readerIndex));
        t70.k_2.v0(ctx, SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe7f4)));
        // Both fields start null and stay null if B never returns their index.
        Double value = null;
        Integer count = null;
        while (true) {
            // 0 selects value, 1 selects count, and any other result ends the loop and builds the
            // point; a repeated index overwrites the earlier field.
            int selected = reader.B(keys);
            if (selected != 0) {
                if (selected != 1) {
                    return new MetricPoint(value, count);
                }
                // continue skips the value read below, so each pass reads at most one field.
                count = (Integer) m5.b_2.g.e(reader, ctx);
                continue;
            }
            // Reached only when selected is 0.
            value = (Double) m5.b_2.f.e(reader, ctx);
        }
    }

    public static void write(q5.e_2 writer, m5.l_2 ctx, MetricPoint pair) {
        // Strings are stored encrypted and decoded character by character at run time.
        int writerSeed = RandomSource2.nextInt();
        short writerKey = (short) (~-27949 & writerSeed | ~writerSeed & ~0x6d2c);
        int writerShiftSeed = RandomSource2.nextInt();
        // A second draw from the same generator after writerSeed; the order of the draws decides
        // which becomes the key and which the shift.
        short writerShift = (short) (~-25500 & writerShiftSeed | ~writerShiftSeed & ~0x639b);
        int[] writerChars = new int["".length()];
        CharCursor writerCursor = new CharCursor("");
        int writerIndex = 0;
        while (writerCursor.hasNext()) {
            int code = writerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = writerKey;
            int carry = writerIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // shifted = offset + measured, then the loop adds writerShift, giving measured + key +
            // index + shift.
            int shifted = (offset & measured) + (offset | measured);
            int shiftCarry = writerShift;
            while (shiftCarry != 0) {
                int sum = shifted ^ shiftCarry;
                shiftCarry = (shifted & shiftCarry) << 1;
                shifted = sum;
            }
            writerChars[writerIndex] = codec.transform(shifted);
            int step = 1;
            while (step != 0) {
                int sum = writerIndex ^ step;
                step = (writerIndex & step) << 1;
                writerIndex = sum;
            }
        }
        t70.k_2.v0(writer, new String(writerChars, 0, writerIndex));
        int ctxSeed = SeedSourceF.getSeed();
        short ctxKey = (short) ((ctxSeed | 0xffff8b5f) & (~ctxSeed | ~-29857));
        int[] ctxChars = new int["".length()];
        CharCursor ctxCursor = new CharCursor("");
        int ctxIndex = 0;
        while (ctxCursor.hasNext()) {
            int code = ctxCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (k & k) + (k | k) is 2k, so chars drop by 2k + index.
            ctxChars[ctxIndex] = codec.transform(codec.measure(code) - ((ctxKey & ctxKey) + (ctxKey | ctxKey) + ctxIndex));
            // Same i + 1 identity as elsewhere.
            ctxIndex = (ctxIndex & 1) + (ctxIndex | 1);
        }
        t70.k_2.v0(ctx, new String(ctxChars, 0, ctxIndex));
        int pairSeed = SeedProvider.getSeedInt();
        short pairKey = (short) ((pairSeed | 0x3746) & (~pairSeed | ~14150));
        int[] pairChars = new int["".length()];
        CharCursor pairCursor = new CharCursor("");
        int pairIndex = 0;
        while (pairCursor.hasNext()) {
            int code = pairCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The index wraps with %, so a table of 4 entries at index 5 uses entry 1; the table
            // must be non-empty, or % throws ArithmeticException.
            short tableValue = ShortTable.table[pairIndex % ShortTable.table.length];
            int offset = pairKey;
            int carry = pairIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (t | o) & (~t | ~o) is t XOR o, so the char is reduced by the table entry XOR (key +
            // index).
            pairChars[pairIndex] = codec.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
            pairIndex++;
        }
        // This string goes to v0 together with the point itself.
        t70.k_2.v0(pair, new String(pairChars, 0, pairIndex));
        int valueSeed = MersenneRandom.nextInt();
        short valueKey = (short) (~-25084 & valueSeed | ~valueSeed & ~0x61fb);
        // valueShift comes from the MersenneRandom draw right after valueSeed.
        short valueShift = (short) (MersenneRandom.nextInt() ^ 0xfffff8fb);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int code = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = valueKey;
            int carry = valueIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int difference = measured - offset;
            // difference + valueShift by the (a & b) + (a | b) identity, i.e. measured - (key +
            // index) + shift.
            valueChars[valueIndex] = codec.transform((difference & valueShift) + (difference | valueShift));
            int step = 1;
            while (step != 0) {
                int sum = valueIndex ^ step;
                step = (valueIndex & step) << 1;
                valueIndex = sum;
            }
        }
        writer.F(new String(valueChars, 0, valueIndex));
        // The value goes through f after its F call, the same codec read uses for result 0.
        m5.b_2.f.d(writer, ctx, pair.value);
        int countSeed = PcgRandom.getInt();
        short countKey = (short) (~-25880 & countSeed | ~countSeed & ~0x6517);
        int countShiftSeed = PcgRandom.getInt();
        short countShift = (short) ((countShiftSeed | 0xffffa2d8) & (~countShiftSeed | ~-23848));
        int[] countChars = new int["".length()];
        CharCursor countCursor = new CharCursor("");
        int countIndex = 0;
        while (countCursor.hasNext()) {
            int code = countCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // offset is countKey + countIndex, and the char becomes measured + offset -
            // countShift.
            int offset = (countKey & countIndex) + (countKey | countIndex);
            countChars[countIndex] = codec.transform((offset & measured) + (offset | measured) - countShift);
            int step = 1;
            while (step != 0) {
                int sum = countIndex ^ step;
                step = (countIndex & step) << 1;
                countIndex = sum;
            }
        }
        writer.F(new String(countChars, 0, countIndex));
        // The count is written last through g, the codec read uses for result 1.
        m5.b_2.g.d(writer, ctx, pair.count);
    }
}

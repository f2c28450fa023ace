/*
 * Holds six long values as an immutable value type, with equals, hashCode and toString built the
 * same way as the float tuple. equals checks each pair through LongUtil.approxEquals, from value0
 * to value5. hashCode starts with value0's hash times 31, folds value1 through value4 through
 * StringTables.hashMixLong, and adds value5's hash. toString formats each field with
 * LongUtil.format and interleaves labels that are decoded on each call, some inline and some
 * through helper decoders.
 */
package app.ids;

import app.codec4.LongUtil;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class LongTuple {

    public final long value0;
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;

    public LongTuple(long value0, long value1, long value2, long value3, long value4, long value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongTuple)) {
            return false;
        }
        LongTuple longTuple = (LongTuple) obj;
        // The chain stops at the first field pair that approxEquals rejects.
        return LongUtil.approxEquals(this.value0, longTuple.value0) && LongUtil.approxEquals(this.value1, longTuple.value1) && LongUtil.approxEquals(this.value2, longTuple.value2) && LongUtil.approxEquals(this.value3, longTuple.value3) && LongUtil.approxEquals(this.value4, longTuple.value4) && LongUtil.approxEquals(this.value5, longTuple.value5);
    }

    @Override
    public final int hashCode() {
        int hashSeed = LongUtil.hashSeed;
        int hash = Long.hashCode(this.value0) * 31;
        // Innermost first, so value1 is mixed first and value4 last, each step with multiplier 31.
        int mixed = StringTables.hashMixLong(this.value4, StringTables.hashMixLong(this.value3, StringTables.hashMixLong(this.value2, StringTables.hashMixLong(this.value1, hash, 31), 31), 31), 31);
        int last = Long.hashCode(this.value5);
        // (a & b) + (a | b) equals a + b, so this returns value5's hash plus the mixed value with
        // int wraparound, e.g. 5 and 3 give 1 + 7 = 8.
        return (last & mixed) + (last | mixed);
    }

    @Override
    public final String toString() {
        String format = LongUtil.format(this.value0);
        String format2 = LongUtil.format(this.value1);
        String format3 = LongUtil.format(this.value2);
        String format4 = LongUtil.format(this.value3);
        String format5 = LongUtil.format(this.value4);
        String format6 = LongUtil.format(this.value5);
        // Each text segment below is decoded from an obfuscated code-point string
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffad26);
        int seed1 = SlotStore.getIntHashSeed();
        short step1 = (short) ((seed1 | 0xffffda4a) & (~seed1 | ~-9654));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableKey = ShortTable.table[index1 % ShortTable.table.length];
            int offset = index1 * step1;
            // + binds tighter than ^, so this subtracts tableKey XOR (index1 * step1 + key1) from
            // the value.
            codes1[index1] = codec.transform(value - (tableKey ^ (offset & key1) + (offset | key1)));
            index1++;
        }
        String decoded1 = new String(codes1, 0, index1);
        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) (~-7947 & seed2 | ~seed2 & ~0x1f0a);
        short step2 = (short) (MersenneRandom.nextInt() ^ 0xffff8911);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = index2 * step2;
            // Adds ((index2 * step2) XOR key2) to the measured value.
            codes2[index2] = codec.transform(((offset | key2) & (~offset | ~key2)) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        String decoded2 = new String(codes2, 0, index2);
        int seed3 = MersenneRandom.nextInt();
        short key3 = (short) ((seed3 | 0xffff9478) & (~seed3 | ~-27528));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // The loop doubles key3; the next line adds key3 and index3, giving 3 * key3 + index3,
            // which is then added to value.
            int doubled = key3;
            int carry = key3;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int offset = doubled + key3 + index3;
            codes3[index3] = codec.transform((offset & value) + (offset | value));
            int step = 1;
            while (step != 0) {
                int sum = index3 ^ step;
                step = (index3 & step) << 1;
                index3 = sum;
            }
        }
        // The first five pieces (label, value0, label, value1, label) start the builder that every
        // later append uses.
        StringBuilder builder = androidx.activity.b_2.s(decoded1, format, decoded2, format2, new String(codes3, 0, index3));
        String decoded4 = SignatureUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffd8e4));
        int seed4 = SeedSourceF.getSeedInt();
        // Appends value2's text, a label, value3's text, and a label decoded with two keys drawn
        // in sequence from SeedSourceF.
        StringTables.appendAll(builder, format3, decoded4, format4,
                ArchiveUtils.decodeString("", (short) (~-31258 & seed4 | ~seed4 & ~0x7a19),
                (short) (SeedSourceF.getSeedInt() ^ 0xffff9997)));
        // com.launchdarkly.sdk.android.j_2.l gets the builder plus value4's text, a label,
        // value5's text and a final label, and its return value is the method's result.
        return com.launchdarkly.sdk.android.j_2.l(builder, format5,
                NetProbe.decodeShifted("", (short) (SeedSourceD.getSeedValue() ^ 0xffffcfe1)), format6,
                ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff9078)));
    }
}

/*
 * Holds six non-null text fields that describe a connection and gives them value semantics. The
 * constructor passes each argument to Objects2.checkNotNull with a message text computed at run
 * time from seed draws and per-character arithmetic, then stores all six as final fields. equals
 * compares the fields in declaration order, and hashCode chains them through a fold that
 * multiplies by 31. toString interleaves computed separator texts with the field values. Each key
 * takes the value of one specific draw from RandomSource, SeedSourceD, PcgRandom or
 * MersenneRandom, so reordering the calls changes which draw feeds which key.
 */
package app.session15;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ConnectionInfo {
    public final String name;
    public final String label;
    public final String summary;
    public final String category;
    public final String region;
    public final String source;

    public ConnectionInfo(String name, String label, String summary, String category, String region, String source) {
        int seed = RandomSource.nextInt2();
        // The short cast keeps only the low 16 bits of the seed combined bitwise with the
        // constant, and that value is the key SignatureUtils.decodeString uses to build the
        // message passed along with name.
        Objects2.checkNotNull(name, SignatureUtils.decodeString("", (short) ((seed | 0xffff90b1) & (~seed | ~-28495))));
        int keySeed = SeedSourceD.seed();
        // key and offset each come from a separate SeedSourceD draw, combined bitwise with a
        // constant and cut to 16 bits.
        short key = (short) (~-3268 & keySeed | ~keySeed & ~0xcc3);
        int offsetSeed = SeedSourceD.seed();
        short offset = (short) (~-21131 & offsetSeed | ~offsetSeed & ~0x528a);
        // There is one output code per character of the source text, and labelIndex counts the
        // codes written, so it becomes the length of the resulting String.
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            // The codec chosen for a character supplies both its measure and its transform, so
            // each character is mapped in and out by the same codec.
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // carry-based addition of the index to the key
            int sum = key;
            // XOR gives the bitwise sum without carries, and AND shifted left gives the carries.
            // For key 5 and index 3 the passes give 6 with carry 2, then 4 with carry 4, then 0
            // with carry 8, then 8 with no carry, the same as 5 + 3.
            int carry = labelIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + value;
            // (a & b) + (a | b) equals a + b, so each code is transform(key + labelIndex + value +
            // offset). For a = 6 and b = 3 it is 2 + 7 = 9.
            labelCodes[labelIndex] = codec.transform((shifted & offset) + (shifted | offset));
            // (i & 1) + (i | 1) is i + 1 for every int: i = 4 gives 0 + 5, and i = 5 gives 1 + 5.
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        Objects2.checkNotNull(label, new String(labelCodes, 0, labelIndex));
        short summaryKey = (short) (RandomSource2.nextInt() ^ 0xffffc39f);
        int[] summaryCodes = new int["".length()];
        CharCursor summaryCursor = new CharCursor("");
        int summaryIndex = 0;
        while (summaryCursor.hasNext()) {
            int ch = summaryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // sum and carry both start at summaryKey, so the loop doubles the key.
            int sum = summaryKey;
            int carry = summaryKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code is value minus (2 * summaryKey + summaryIndex), where the bracketed
            // AND-plus-OR term is the addition.
            summaryCodes[summaryIndex] = codec.transform(value - ((sum & summaryIndex) + (sum | summaryIndex)));
            summaryIndex = (summaryIndex & 1) + (summaryIndex | 1);
        }
        Objects2.checkNotNull(summary, new String(summaryCodes, 0, summaryIndex));
        int categorySeed = RandomSource2.nextInt();
        Objects2.checkNotNull(category, ProbeUtil.decodeString("", (short) ((categorySeed | 0xffff9718) & (~categorySeed | ~-26856))));
        int regionSeed = PcgRandom.getInt();
        // The region message takes two 16-bit values, the first from one PcgRandom draw and the
        // second from the next draw, in that order.
        Objects2.checkNotNull(region, SignatureUtils.decodeStringKeyed("", (short) (~-21705 & regionSeed | ~regionSeed & ~0x54c8), (short) (PcgRandom.getInt() ^ 0xfffffbb0)));
        int sourceSeed = MersenneRandom.nextInt();
        int sourceOffsetSeed = MersenneRandom.nextInt();
        // Two consecutive MersenneRandom draws give the two values for ByteOps.decodeChars, and
        // swapping the two seed lines would swap which draw feeds which value.
        Objects2.checkNotNull(source, ByteOps.decodeChars("", (short) (~-8416 & sourceSeed | ~sourceSeed & ~0x20df), (short) (~-30454 & sourceOffsetSeed | ~sourceOffsetSeed & ~0x76f5)));
        // The fields are assigned only after all six checks have run.
        this.name = name;
        this.label = label;
        this.summary = summary;
        this.category = category;
        this.region = region;
        this.source = source;
    }

    /**
     * A null or non-ConnectionInfo argument gives false through instanceof. Otherwise the fields
     * are compared with Objects2.areEqual in declaration order, and the first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo that = (ConnectionInfo) other;
        String otherName = that.name;
        if (!Objects2.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Objects2.areEqual(label, that.label)) {
            return false;
        }
        if (!Objects2.areEqual(summary, that.summary)) {
            return false;
        }
        if (!Objects2.areEqual(category, that.category)) {
            return false;
        }
        if (!Objects2.areEqual(region, that.region)) {
            return false;
        }
        if (!Objects2.areEqual(source, that.source)) {
            return false;
        }
        return true;
    }

    /**
     * name is dereferenced directly here and source is dereferenced at the end. The four fields in
     * between go through StringTables.hashMixString.
     */
    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        // (h << 5) - h is h * 31 in int arithmetic, so h = 2 gives 64 - 2 = 62. That product seeds
        // the fold of label, and each later call feeds its result into the next together with the
        // multiplier 31.
        int labelHash = StringTables.hashMixString(this.label, (nameHash << 5) - nameHash, 31);
        int summaryHash = StringTables.hashMixString(this.summary, labelHash, 31);
        int categoryHash = StringTables.hashMixString(this.category, summaryHash, 31);
        int regionHash = StringTables.hashMixString(this.region, categoryHash, 31);
        // The source hash is added last without a further multiply, so the chain runs name, label,
        // summary, category, region and then source.
        return this.source.hashCode() + regionHash;
    }

    /**
     * The output starts with a computed prefix and name, and each later field is preceded by its
     * own computed separator text.
     */
    @Override
    public final String toString() {
        // The prefix key and step come from two SeedSourceF draws, and the step is multiplied by
        // the index so each position gets a different offset.
        short prefixKey = (short) (SeedSourceF.seed() ^ 0xffffdce0);
        int prefixSeed = SeedSourceF.seed();
        short prefixStep = (short) (~-17368 & prefixSeed | ~prefixSeed & ~0x43d7);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The mask cycles through ShortTable.values, and the modulo keeps the index in range
            // for any text length.
            short mask = ShortTable.values[prefixIndex % ShortTable.values.length];
            // sum starts at twice prefixKey, and the loop below adds prefixIndex * prefixStep to
            // it.
            int sum = prefixKey + prefixKey;
            int carry = prefixIndex * prefixStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // ~s & m | ~m & s is s XOR m.
            int result = ~sum & mask | ~mask & sum;
            // This loop adds the measured value with the same carry method, so the code is
            // transform(((2 * prefixKey + prefixIndex * prefixStep) XOR mask) + value).
            while (value != 0) {
                int partial = result ^ value;
                value = (result & value) << 1;
                result = partial;
            }
            prefixCodes[prefixIndex] = codec.transform(result);
            prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(name);
        short labelKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffbcbe);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the code is value minus (labelKey + labelIndex), and the index uses a plain
            // increment.
            labelCodes[labelIndex] = codec.transform(codec.measure(ch) - (labelKey + labelIndex));
            labelIndex++;
        }
        builder.append(new String(labelCodes, 0, labelIndex)).append(label);
        int summarySeed = PcgRandom.getInt();
        builder.append(ByteCodec.decodeString("",
                (short) (~-28229 & summarySeed | ~summarySeed & ~0x6e44), (short) (PcgRandom.getInt() ^ 0xffffcaf6))).append(this.summary);
        int categorySeed = SeedSourceF.seed();
        short categoryKey = (short) ((categorySeed | 0xfffff1a7) & (~categorySeed | ~-3673));
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryIndex = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = categoryKey;
            int carry = categoryKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is already 2 * categoryKey, so total becomes 3 * categoryKey before the next
            // loop adds categoryIndex. For key 2 and index 1, total is 7.
            int total = (sum & categoryKey) + (sum | categoryKey);
            int pending = categoryIndex;
            while (pending != 0) {
                int partial = total ^ pending;
                pending = (total & pending) << 1;
                total = partial;
            }
            categoryCodes[categoryIndex] = codec.transform(value - total);
            categoryIndex++;
        }
        builder.append(new String(categoryCodes, 0, categoryIndex)).append(category);
        int regionSeed = PcgRandom.getInt();
        short regionKey = (short) ((regionSeed | 0xffffea4f) & (~regionSeed | ~-5553));
        int[] regionCodes = new int["".length()];
        CharCursor regionCursor = new CharCursor("");
        int regionIndex = 0;
        while (regionCursor.hasNext()) {
            int ch = regionCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Region codes subtract key XOR index rather than a sum, and the carry loop after this
            // line increments regionIndex by one.
            regionCodes[regionIndex] = codec.transform(codec.measure(ch) - (regionKey ^ regionIndex));
            int carry = 1;
            while (carry != 0) {
                int partial = regionIndex ^ carry;
                carry = (regionIndex & carry) << 1;
                regionIndex = partial;
            }
        }
        builder.append(new String(regionCodes, 0, regionIndex)).append(region);
        int sourceSeed = PcgRandom.getInt();
        short sourceKey = (short) ((sourceSeed | 0xfffff6ee) & (~sourceSeed | ~-2322));
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceIndex = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // Source codes are (sourceKey XOR sourceIndex) plus the measured value.
            int sum = sourceKey ^ sourceIndex;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            sourceCodes[sourceIndex] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = sourceIndex ^ carry;
                carry = (sourceIndex & carry) << 1;
                sourceIndex = partial;
            }
        }
        // The builder, source and a final computed text are passed to androidx.activity.b_2.n, and
        // its result is returned as the string.
        return androidx.activity.b_2.n(builder.append(new String(sourceCodes, 0, sourceIndex)), source,
                ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe19c)));
    }
}

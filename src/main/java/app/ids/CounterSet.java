/*
 * Holds six long counters (bytesIn, bytesOut, packetsIn, packetsOut, errorCount, droppedCount) as
 * an immutable value. It gives them equality, hashing and a text form, and all three visit the
 * fields in constructor order. equals and hashCode cover the same six fields, so they agree.
 * toString formats each counter with LongUtil.formatLong and interleaves the results with labels
 * produced by per-character decoding loops or a decode helper.
 */
package app.ids;

import app.codec4.LongUtil;
import app.compose.util2.ComposeUtils;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import androidx.activity.ActivityViewUtils;
import com.launchdarkly.sdk.android.StringConcat;

/**
 * Every field is a final primitive, so an instance never changes after construction and its
 * hashCode stays stable while it is held in a hash-based collection.
 */
public final class CounterSet {
    public final long bytesIn;
    public final long bytesOut;
    public final long droppedCount;
    public final long errorCount;
    public final long packetsIn;
    public final long packetsOut;

    /**
     * Parameters come in a different order from the field declarations: packetsIn and packetsOut
     * precede errorCount, and droppedCount is last. Callers must follow this parameter list, not
     * the field listing.
     */
    public CounterSet(long bytesIn, long bytesOut, long packetsIn, long packetsOut, long errorCount, long droppedCount) {
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.packetsIn = packetsIn;
        this.packetsOut = packetsOut;
        this.errorCount = errorCount;
        this.droppedCount = droppedCount;
    }

    @Override
    public final boolean equals(final Object other) {
        // An identity match returns true without reading any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(other instanceof CounterSet)) {
            return false;
        }
        CounterSet counterSet = (CounterSet) other;
        // Fields are compared with LongUtil.areEqual in constructor order, and the first mismatch
        // ends the comparison.
        if (!LongUtil.areEqual(this.bytesIn, counterSet.bytesIn)) {
            return false;
        }
        if (!LongUtil.areEqual(this.bytesOut, counterSet.bytesOut)) {
            return false;
        }
        if (!LongUtil.areEqual(this.packetsIn, counterSet.packetsIn)) {
            return false;
        }
        if (!LongUtil.areEqual(this.packetsOut, counterSet.packetsOut)) {
            return false;
        }
        if (!LongUtil.areEqual(this.errorCount, counterSet.errorCount)) {
            return false;
        }
        if (!LongUtil.areEqual(this.droppedCount, counterSet.droppedCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashSeed = LongUtil.hashSeed;
        // This is a 31-multiplier fold. The first counter seeds the accumulator already multiplied
        // by 31, and each combineLong call folds in the next counter using the current accumulator
        // and 31. Int arithmetic wraps on overflow, which only changes the resulting hash value.
        int hash = Long.hashCode(this.bytesIn) * 31;
        hash = StringTables.combineLong(this.bytesOut, hash, 31);
        hash = StringTables.combineLong(this.packetsIn, hash, 31);
        hash = StringTables.combineLong(this.packetsOut, hash, 31);
        hash = StringTables.combineLong(this.errorCount, hash, 31);
        // droppedCount is added last with no further multiply, matching its place at the end of
        // equals, so both methods cover the same six fields.
        return hash + Long.hashCode(this.droppedCount);
    }

    @Override
    public final String toString() {
        // All six counters are formatted before any label is built, so the loops below only
        // produce the text that goes between them.
        String bIn = LongUtil.formatLong(this.bytesIn);
        String bOut = LongUtil.formatLong(this.bytesOut);
        String pIn = LongUtil.formatLong(this.packetsIn);
        String pOut = LongUtil.formatLong(this.packetsOut);
        String err = LongUtil.formatLong(this.errorCount);
        String drp = LongUtil.formatLong(this.droppedCount);
        // The labels between the values are decoded at runtime from encoded literals.
        int seed = RandomSource2.nextInt();
        // (~A & seed | ~seed & ~B) with ~A equal to B reduces to ~(seed ^ B). So key is the
        // complement of seed XOR 0x3931, cut to 16 bits; for example, seed 0x3931 gives ~0, so key
        // is -1. The (seed | ~B) & (~seed | B) form used for offset reduces to the same complement
        // of XOR.
        short key = (short) (~-14642 & seed | ~seed & ~0x3931);
        int seed2 = RandomSource2.nextInt();
        short offset = (short) ((seed2 | 0xfffff930) & (~seed2 | ~-1744));
        // The int array is sized to the literal's String.length(). The counter tracks how many
        // entries the cursor actually filled, and new String(iArr, 0, i2) keeps only that filled
        // prefix.
        int length = "".length();
        int[] iArr = new int[length];
        CharCursor charIterator = new CharCursor("");
        int i2 = 0;
        while (charIterator.hasNext()) {
            int next = charIterator.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            // Each character goes through its own CharCodec. measure turns it into a number, key
            // plus the position plus offset shifts it, and transform turns the sum back into a
            // code point, so the same input character maps differently at different positions.
            iArr[i2] = charCodecForCode.transform(charCodecForCode.measure(next) + (key + i2) + offset);
            i2++;
        }
        String label = new String(iArr, 0, i2);
        // This label comes from NetProbe.decodeShifted rather than an inline loop, keyed by
        // PcgRandom.getInt() XOR -37 truncated to short.
        String strDecodeShifted = NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ (-37)));
        short key3 = (short) (MersenneRandom.nextInt() ^ (-31241));
        int length2 = "".length();
        int[] iArr2 = new int[length2];
        CharCursor charIterator2 = new CharCursor("");
        int i4 = 0;
        while (charIterator2.hasNext()) {
            int next2 = charIterator2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(next2);
            // ShortTable.values is indexed modulo its length, so positions past the end wrap to
            // the start; with a four-entry table, position 5 reads entry 1.
            iArr2[i4] = charCodecForCode2.transform(charCodecForCode2.measure(next2) - (ShortTable.values[i4 % ShortTable.values.length] ^ (key3 + i4)));
            i4++;
        }
        // Starts one builder with label, bytesIn, the second label, bytesOut and the third label;
        // the later steps keep appending to this same builder.
        StringBuilder sb = ActivityViewUtils.buildStrings(label, bIn, strDecodeShifted, bOut, new String(iArr2, 0, i4));
        int seed3 = PcgRandom.getInt();
        short key4 = (short) (~-4454 & seed3 | ~seed3 & ~0x1165);
        int seed4 = PcgRandom.getInt();
        short offset4 = (short) (~-15785 & seed4 | ~seed4 & ~0x3da8);
        int length3 = "".length();
        int[] iArr3 = new int[length3];
        CharCursor charIterator3 = new CharCursor("");
        int i7 = 0;
        while (charIterator3.hasNext()) {
            int next3 = charIterator3.nextChar();
            CharCodec charCodecForCode3 = CharCodec.forCode(next3);
            iArr3[i7] = charCodecForCode3.transform(charCodecForCode3.measure(next3) - (key4 + i7) + offset4);
            i7++;
        }
        String label3 = new String(iArr3, 0, i7);
        int seed5 = SlotStore.getIntHashSeed();
        short key5 = (short) (~-14356 & seed5 | ~seed5 & ~0x3813);
        int seed6 = SlotStore.getIntHashSeed();
        short offset5 = (short) ((seed6 | 0xffffc316) & (~seed6 | ~-15594));
        int length4 = "".length();
        int[] iArr4 = new int[length4];
        CharCursor charIterator4 = new CharCursor("");
        int i9 = 0;
        while (charIterator4.hasNext()) {
            int next4 = charIterator4.nextChar();
            CharCodec charCodecForCode4 = CharCodec.forCode(next4);
            iArr4[i9] = charCodecForCode4.transform(charCodecForCode4.measure(next4) + (key5 + i9) - offset5);
            i9++;
        }
        // Continues the same builder with the packet counters, so the text reads bytes first, then
        // packets, then errors and drops.
        ComposeUtils.appendAll(sb, pIn, label3, pOut, new String(iArr4, 0, i9));
        int seed7 = RandomSource2.nextInt();
        short key6 = (short) ((seed7 | 0xfffffa74) & (~seed7 | ~-1420));
        int seed8 = RandomSource2.nextInt();
        short step6 = (short) (~-22182 & seed8 | ~seed8 & ~0x56a5);
        int length5 = "".length();
        int[] iArr5 = new int[length5];
        CharCursor charIterator5 = new CharCursor("");
        int i11 = 0;
        while (charIterator5.hasNext()) {
            int next5 = charIterator5.nextChar();
            CharCodec charCodecForCode5 = CharCodec.forCode(next5);
            int iMeasure = charCodecForCode5.measure(next5);
            short sAt = ShortTable.values[i11 % ShortTable.values.length];
            // key6 is added twice and the position is scaled by step6, so the shift grows by step6
            // per character instead of by one as in the earlier loops.
            iArr5[i11] = charCodecForCode5.transform((sAt ^ (key6 + key6 + i11 * step6)) + iMeasure);
            i11++;
        }
        String label4 = new String(iArr5, 0, i11);
        short key7 = (short) (RandomSource2.nextInt() ^ (-28032));
        int length6 = "".length();
        int[] iArr6 = new int[length6];
        CharCursor charIterator6 = new CharCursor("");
        int i13 = 0;
        while (charIterator6.hasNext()) {
            int next6 = charIterator6.nextChar();
            CharCodec charCodecForCode6 = CharCodec.forCode(next6);
            iArr6[i13] = charCodecForCode6.transform(charCodecForCode6.measure(next6) - (key7 + i13));
            i13++;
        }
        // Appends errorCount, its label, droppedCount and the closing label, then returns the
        // finished string.
        return StringConcat.appendAndBuild(sb, err, label4, drp, new String(iArr6, 0, i13));
    }
}

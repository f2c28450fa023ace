/*
 * Event pairing an origin config with a label that the constructor decodes rather than receives
 * from the caller. equals and hashCode use both fields. toString joins a decoded prefix, the
 * origin, a decoded fragment, the label and a decoded suffix.
 */
package app.mellenor;

import app.dispatch3.BalanceHeader;

import app.io2.LabeledConfig;

import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class LabelledState extends Event2 {
    public final BalanceHeader origin;
    public final String label;

    /**
     * The LabeledConfig argument is stored in the BalanceHeader-typed origin field.
     */
    public LabelledState(LabeledConfig labeledConfig) {
        this.origin = labeledConfig;
        short key = (short) (RandomSource2.nextInt() ^ 0xffffe2ca);
        int seed = RandomSource2.nextInt();
        short key2 = (short) ((seed | 0xffff9637) & (~seed | ~-27081));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int iPosition = charCursor.position();
            CharCodec charCodecForCode = CharCodec.forCode(iPosition);
            // Each code becomes measure - (key + index) + key2. Measure 90, key 4, index 1 and
            // key2 2 give 87.
            iArr[index] = charCodecForCode.transform(charCodecForCode.measure(iPosition) - (key + index) + key2);
            index++;
        }
        this.label = new String(iArr, 0, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelledState)) {
            return false;
        }
        LabelledState labelledState = (LabelledState) obj;
        if (!Objects2.areEqual(this.origin, labelledState.origin)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, labelledState.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Origin must be non-null, while a null label adds 0.
        int iHashCode = this.origin.hashCode() * 31;
        String str = this.label;
        return (str != null ? str.hashCode() : 0) + iHashCode;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        StringBuilder sbAppend = new StringBuilder(ByteOps.decodeChars("", (short) (~-32327 & seed | ~seed & ~0x7e46),
                (short) (SlotStore.getIntHashSeed() ^ 0xfffff783))).append(this.origin);
        int seed2 = PcgRandom.getInt();
        short key = (short) (~-100 & seed2 | ~seed2 & ~0x63);
        short step = (short) (PcgRandom.getInt() ^ 0xffff9fa7);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int iPosition = charCursor.position();
            CharCodec charCodecForCode = CharCodec.forCode(iPosition);
            int iMeasure = charCodecForCode.measure(iPosition);
            // Table entries are reused cyclically by taking index modulo the table length.
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int shift = key;
            int addend = key;
            // Doubles key by carry addition; the next loop adds index*step.
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int offset = index * step;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            // This is tableValue XOR shift, and the next line adds the measured value. Table value
            // 3, key 2, index 1 and step 5 give shift 9, then 3 ^ 9 = 10, so a measure of 60
            // becomes 70.
            int mixed = (tableValue | shift) & (~tableValue | ~shift);
            iArr[index] = charCodecForCode.transform((mixed & iMeasure) + (mixed | iMeasure));
            // This carry loop adds one to index.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(iArr, 0, index)).append(this.label);
        int seed3 = SlotStore.getIntHashSeed();
        // Closes the text with a suffix decoded from a SlotStore-derived key.
        return sbAppend2.append(AppBootstrap.decodeShiftedString("", (short) (~-9782 & seed3 | ~seed3 & ~0x2635))).toString();
    }
}

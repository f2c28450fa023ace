/*
 * Value holding an origin header, a label and a parent AccountRef. copy builds a new instance,
 * using a bit mask to decide which fields come from an existing instance. equals and hashCode
 * cover all three fields. toString interleaves the field values with decoded fragments. Each
 * fragment is built character by character: every measured code is offset by a key from a random
 * source plus the position, then transformed.
 */
package app.mellenor;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.codec.MessageDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

public final class LabelledCopy {
    public final BalanceHeader origin;
    public final String label;
    public final AccountRef parent;

    /**
     * The constructor takes parent first and origin second, an order that differs from the field
     * order. copy passes its values in this constructor order.
     */
    public LabelledCopy(AccountRef accountRef, BalanceHeader balanceHeader, String str) {
        this.origin = balanceHeader;
        this.label = str;
        this.parent = accountRef;
    }

    // Each set bit of the mask takes that field from the given copy instead of the argument.
    public static LabelledCopy copy(LabelledCopy labelledCopy, BalanceHeader balanceHeader, String str, AccountRef accountRef, int i) {
        // Bit 1 selects origin, bit 2 selects label and bit 4 selects parent. A mask of 5 takes
        // origin and parent from the given copy and label from str.
        if ((i & 1) != 0) {
            balanceHeader = labelledCopy.origin;
        }
        String label = (i & 2) != 0 ? labelledCopy.label : str;
        AccountRef parent = (i & 4) != 0 ? labelledCopy.parent : accountRef;
        int seed = SlotStore.getIntHashSeed();
        // The chosen origin is checked for null before the new instance is built; label and parent
        // are not checked.
        Objects2.checkNotNull(balanceHeader, MessageDecoder.decode("", (short) ((seed | 0xffffc75c) & (~seed | ~-14500))));
        return new LabelledCopy(parent, balanceHeader, label);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelledCopy)) {
            return false;
        }
        LabelledCopy labelledCopy = (LabelledCopy) obj;
        if (!Objects2.areEqual(this.origin, labelledCopy.origin)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, labelledCopy.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.parent, labelledCopy.parent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Origin must be non-null, while a null label or parent adds 0. An origin hash of 2, a
        // null label and a parent hash of 1 give (62 + 0) * 31 + 1 = 1923.
        int iHashCode = this.origin.hashCode() * 31;
        String str = this.label;
        int iHashCode2 = (str != null ? str.hashCode() : 0) + iHashCode;
        AccountRef accountRef = this.parent;
        return (accountRef != null ? accountRef.hashCode() : 0) + (iHashCode2 * 31);
    }

    @Override
    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc097);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int iPosition = charCursor.position();
            CharCodec charCodecForCode = CharCodec.forCode(iPosition);
            int iMeasure = charCodecForCode.measure(iPosition);
            // The index is XORed into the key, and the carry loop below then adds the measured
            // value. Key 6, index 3 and measure 100 give 5 + 100 = 105.
            int sum = key ^ index;
            while (iMeasure != 0) {
                int next = sum ^ iMeasure;
                iMeasure = (sum & iMeasure) << 1;
                sum = next;
            }
            iArr[index] = charCodecForCode.transform(sum);
            // This carry loop adds one to index.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        StringBuilder sbAppend = new StringBuilder(new String(iArr, 0, index)).append(this.origin)
                .append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffeb0))).append(this.label);
        int seed = RandomSource.nextInt2();
        short key2 = (short) ((seed | 0xfffffe8e) & (~seed | ~-370));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int iPosition2 = charCursor2.position();
            CharCodec charCodecForCode2 = CharCodec.forCode(iPosition2);
            int iMeasure2 = charCodecForCode2.measure(iPosition2);
            int shift = key2;
            int addend = key2;
            // Adding key2 to itself by carries gives 2*key2; the next loop adds the index.
            while (addend != 0) {
                int next = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = next;
            }
            int offset = index2;
            while (offset != 0) {
                int next = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = next;
            }
            // With key2 10, index2 2 and a measured value of 70, the value passed to transform is
            // 22 + 70 = 92.
            iArr2[index2] = charCodecForCode2.transform(shift + iMeasure2);
            // (a & 1) + (a | 1) equals a + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(iArr2, 0, index2));
        AccountRef accountRef = this.parent;
        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffcf50);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffcbd3);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int index3 = 0;
        while (charCursor3.hasNext()) {
            int iPosition3 = charCursor3.position();
            CharCodec charCodecForCode3 = CharCodec.forCode(iPosition3);
            int iMeasure3 = charCodecForCode3.measure(iPosition3);
            int offset = index3 * step;
            // (a | b) & (~a | ~b) equals a ^ b, so this subtracts (index*step) XOR key3. Index 2,
            // step 3 and key3 1 give 7, so a measure of 80 becomes 73.
            iArr3[index3] = charCodecForCode3.transform(iMeasure3 - ((offset | key3) & (~offset | ~key3)));
            int carry = 1;
            while (carry != 0) {
                int next = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = next;
            }
        }
        // Appends the parent, then the decoded closing fragment.
        return StringTables.appendObjectAndString(sbAppend2, accountRef, new String(iArr3, 0, index3));
    }
}

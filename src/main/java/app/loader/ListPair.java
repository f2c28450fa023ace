/*
 * Pairs two lists, with equals and hashCode based on both lists in order. toString builds its text
 * from decoded fragments placed around the first and second lists.
 */
package app.loader;

import java.util.List;

import app.util3.Objects2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;

public final class ListPair {

    public final List first;
    public final List second;

    public ListPair(List list, List list2) {
        this.first = list;
        this.second = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListPair)) {
            return false;
        }
        ListPair listPair = (ListPair) obj;
        // Compares first with first and second with second, so swapping the two lists makes the
        // pairs unequal.
        if (!Objects2.areEqual(this.first, listPair.first)) {
            return false;
        }
        return Objects2.areEqual(this.second, listPair.second);
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null here. Hashes 1 and 2 give 2 + 1*31 = 33.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource.nextInt2() ^ 0xffffbdf6);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int iPosition = charCursor.position();
            CharCodec charCodecForCode = CharCodec.forCode(iPosition);
            // (key & index) + (key | index) equals key + index. With key 5, index 2 and a measured
            // value of 120, the input to transform is 113.
            iArr[index] = charCodecForCode.transform(charCodecForCode.measure(iPosition) - ((key & index) + (key | index)));
            index++;
        }
        StringBuilder sbAppend = new StringBuilder(new String(iArr, 0, index)).append(this.first);
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // The separator between the two lists is decoded with two keys derived from separate
        // random draws.
        StringBuilder sbAppend2 = sbAppend.append(ByteCodec.decodeString("", (short) ((seed | 0xffffec34) & (~seed | ~-5068)),
                (short) (~-13796 & seed2 | ~seed2 & ~0x35e3))).append(this.second);
        int seed3 = MersenneRandom.nextInt();
        short key2 = (short) (~-11785 & seed3 | ~seed3 & ~0x2e08);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int iPosition = charCursor2.position();
            CharCodec charCodecForCode = CharCodec.forCode(iPosition);
            // Subtracts three times key2 plus the index. With key2 4, index2 1 and a measured
            // value of 50, the input to transform is 37.
            iArr2[index2] = charCodecForCode.transform(charCodecForCode.measure(iPosition) - (key2 + key2 + key2 + index2));
            // This carry loop adds one to index2.
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        return sbAppend2.append(new String(iArr2, 0, index2)).toString();
    }
}

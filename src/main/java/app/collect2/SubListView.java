/*
 * Presents length elements of a backing IndexedList, starting at offset, without copying them. get
 * checks the requested index against length and then reads backing at offset plus that index.
 * subList builds a new view on the same backing list, shifted by this offset, so views never nest.
 */
package app.collect2;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import app.account3.ComposeUtils;
import app.collections.AbstractIndexedList;

public final class SubListView extends AbstractIndexedList implements IndexedList {
    public final IndexedList backing;
    public final int length;
    public final int offset;

    public SubListView(IndexedList indexedList, int i, int i2) {
        int seedBits = SeedSourceF.nextSeed();
        short nextSeed = (short) (~-3124 & seedBits | ~seedBits & ~0xc33);
        // decode the embedded string
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i3 = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = codecForCode.measure(iNextChar);
            // (a | b) & (~a | ~b) is a XOR b, so sum starts as nextSeed ^ i3, and the loop below
            // adds iMeasure to it.
            int sum = (nextSeed | i3) & (~nextSeed | ~i3);
            while (iMeasure != 0) {
                int partial = sum ^ iMeasure;
                iMeasure = (sum & iMeasure) << 1;
                sum = partial;
            }
            decoded[i3] = codecForCode.transform(sum);
            i3++;
        }
        Objects2.checkName(indexedList, new String(decoded, 0, i3));
        // backing and offset are set before the range check, but if the check throws, the object
        // is never returned.
        this.backing = indexedList;
        this.offset = i;
        ComposeUtils.checkRange(i, i2, indexedList.size());
        // The view covers backing positions i up to, but not including, i2; for example, 2 and 5
        // give length 3.
        this.length = i2 - i;
    }

    @Override
    public final Object get(int i) {
        ComposeUtils.checkIndex(i, this.length);
        int i2 = this.offset;
        // (a & b) + (a | b) equals a + b, so this reads backing index offset + i; for example,
        // offset 2 and i 1 read position 3.
        return this.backing.get((i2 & i) + (i2 | i));
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final List subList(int i, int i2) {
        ComposeUtils.checkRange(i, i2, this.length);
        int i3 = this.offset;
        int i4 = i3;
        // The carry loop leaves i4 = offset + i, which is the new start in backing-list positions.
        while (i != 0) {
            int i5 = i4 ^ i;
            i = (i4 & i) << 1;
            i4 = i5;
        }
        // The end becomes i2 + offset. A view at offset 2 asked for subList(1, 3) becomes backing
        // range 3 to 5, which has length 2.
        return new SubListView(this.backing, i4, (i2 & i3) + (i2 | i3));
    }
}

/*
 * Wraps one int count in a ValueBase2 whose equality and hash depend on count alone. toString
 * builds a prefix from a seeded per-character loop, then gives that prefix, count and a second
 * built string to StringConcat.appendInt.
 */
package app.account5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

public final class CountLabel extends ValueBase2 {
    public final int count;

    public CountLabel(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountLabel)) {
            return false;
        }
        return this.count == ((CountLabel) o).count;
    }

    @Override
    public final int hashCode() {
        // Equal counts give equal Integer hashes, which matches equals.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // The key is the shared hash seed XOR a constant, cut to a short.
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffff8b0f);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Each code point is shifted up by twice the key plus its position before transform.
            iArr[i] = forCode.transform((intHashSeed + intHashSeed + i) + measure);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        int i2 = this.count;
        int nextInt = MersenneRandom.nextInt();
        // (n | 0xffffb9b9) & (~n | 0x4646) is n XOR 0xffffb9b9, narrowed to a short.
        short s = (short) ((nextInt | 0xffffb9b9) & (~nextInt | ~-17991));
        int nextInt2 = MersenneRandom.nextInt();
        short s2 = (short) ((nextInt2 | 0xffff95ad) & (~nextInt2 | ~-27219));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int i4 = i3 * s2;
            // Here the key s XOR (i3 * s2) is subtracted from each code point, not added.
            iArr2[i3] = forCode2.transform(forCode2.measure(nextChar2) - ((~s & i4) | (~i4 & s)));
            i3++;
        }
        // appendInt receives the builder that holds the prefix, the count and the suffix string,
        // and forms the final text.
        return StringConcat.appendInt(sb, i2, new String(iArr2, 0, i3));
    }
}

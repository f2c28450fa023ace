/*
 * Immutable value holding two booleans, with value-based equality and hashing and a text form that
 * joins generated labels around the two flags. equals and hashCode use both fields, so the four
 * possible pairs compare and hash distinctly.
 */
package app.account.types;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Subclasses cannot exist because the class is final, so instanceof here is an exact type
        // check; it also rejects null.
        if (!(o instanceof FlagPair)) {
            return false;
        }
        FlagPair other = (FlagPair) o;
        boolean a = other.first;
        if (this.first != a) {
            return false;
        }
        return this.second == other.second;
    }

    /**
     * Equivalent to 31 * first + second with each flag as 0 or 1, giving 0, 1, 31 and 32 for the
     * four combinations, so no two pairs collide.
     */
    @Override
    public final int hashCode() {
        int firstBit = this.first ? 1 : 0;
        int hash = (firstBit != 0 ? 1 : firstBit) * 31;
        int secondBit = this.second ? 1 : 0;
        return hash + (secondBit == 0 ? secondBit : 1);
    }

    @Override
    public final String toString() {
        // Each of the three labels uses its own key derived from a freshly drawn seed.
        int seed = RandomSource.nextInt2();
        short key = (short) (~-23805 & seed | ~seed & ~0x5cfc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
            int carry = 1;
            // Carry-propagating addition of 1, so index ends one higher, e.g. 3 becomes 4.
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        String label1 = new String(codes, 0, index);
        // The output order is label, first flag, label, second flag, label.
        StringBuilder builder = new StringBuilder(label1).append(this.first);
        int seed2 = RandomSource.nextInt2();
        short key2 = (short) ((seed2 | 0xffffe6d1) & (~seed2 | ~-6447));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            codes2[index2] = codec2.transform((key2 ^ index2) + codec2.measure(ch2));
            int carry2 = 1;
            while (carry2 != 0) {
                int next2 = index2 ^ carry2;
                carry2 = (index2 & carry2) << 1;
                index2 = next2;
            }
        }
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(this.second);
        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed3 | 0x26fe) & (~seed3 | ~9982));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.nextChar();
            CharCodec codec3 = CharCodec.forCode(ch3);
            codes3[index3] = codec3.transform(key3 + index3 + codec3.measure(ch3));
            // Same one-step increment written as (index & 1) + (index | 1).
            index3 = (index3 & 1) + (index3 | 1);
        }
        String label3 = new String(codes3, 0, index3);
        return builder1.append(label3).toString();
    }
}

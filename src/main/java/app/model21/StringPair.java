/*
 * Holds two strings as an immutable value with field-by-field equality, a 31-based hash and a text
 * form that puts fixed pieces around the two values. The constructor and toString build text by
 * walking a source's code points with a CodePointCursor. Each value is shifted by an amount made
 * from a key and its position, then re-encoded by the CharCodec chosen for that code point. The
 * keys are drawn again on every call from NoiseSource, SlotStore, SeedProvider or PcgRandom.
 */
package app.model21;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.NoiseSource;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        int seed = NoiseSource.nextInt();
        // Mixes the seed with a fixed mask into a key; the short cast keeps only its low 16 bits.
        short key = (short) ((seed | 0xfffffc8d) & (~seed | ~-883));
        short offset = (short) (NoiseSource.nextInt() ^ 0xffffd603);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each value is measured and lowered by key + index, because (k & i) + (k | i) equals
            // k + i. It is then lowered by offset and re-encoded by the same codec.
            codes[index] = codec.transform(codec.measure(codePoint) - ((key & index) + (key | index)) - offset);
            // This carry loop adds 1 to index without using +. For index 3: sum 2 carry 2, then
            // sum 0 carry 4, then sum 4 carry 0, leaving 4. index is also the count of codes
            // written, so it bounds the String below.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The built text is passed with first to v0 before any field is set.
        t70.k_2.v0(first, new String(codes, 0, index));
        int secondSeed = SlotStore.getIntHashSeed();
        short secondKey = (short) (~-977 & secondSeed | ~secondSeed & ~0x3d0);
        int[] secondCodes = new int["".length()];
        CodePointCursor secondCursor = new CodePointCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // shift starts at 2 × key and the carry loop adds key again, so the subtracted amount
            // is 3 × key + index. For key 2 at index 1, a measured 20 becomes 13.
            int shift = secondKey + secondKey;
            int addend = secondKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            secondCodes[secondIndex] = codec.transform(measured - (shift + secondIndex));
            int carry = 1;
            while (carry != 0) {
                int sum = secondIndex ^ carry;
                carry = (secondIndex & carry) << 1;
                secondIndex = sum;
            }
        }
        t70.k_2.v0(second, new String(secondCodes, 0, secondIndex));
        // Both fields are assigned only after both v0 calls return, so an exception from either
        // leaves no instance.
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StringPair)) {
            return false;
        } else {
            StringPair other = (StringPair) o;
            // Fields are compared in declaration order through m0, and the first mismatch returns
            // false.
            if (!t70.k_2.m0(this.first, other.first)) {
                return false;
            } else if (!t70.k_2.m0(this.second, other.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is first.hashCode() × 31 + second.hashCode(), so hashes 2 and 5 give 67. A
        // null first or second throws NullPointerException here.
        int hash = this.first.hashCode() * 31;
        return this.second.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short key = (short) ((seed | 0x7133) & (~seed | ~28979));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (k | i) & (~k | ~i) equals k ^ i, so each value is lowered by key ^ index.
            codes[index] = codec.transform(codec.measure(codePoint) - ((key | index) & (~key | ~index)));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(first);
        int separatorSeed = PcgRandom.getInt();
        // The piece between first and second comes from TextDecoder, with a key mixed from a fresh
        // PcgRandom value.
        StringBuilder withSeparator = builder.append(TextDecoder.decode("", (short) (~-29798 & separatorSeed | ~separatorSeed & ~0x7465)));
        String second = this.second;
        short suffixKey = (short) (PcgRandom.getInt() ^ 0xffffaacf);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // shift starts at key + index and the carry loop adds measured to it, so key 5 at
            // index 2 turns 10 into 17.
            int shift = suffixKey + suffixIndex;
            while (measured != 0) {
                int sum = shift ^ measured;
                measured = (shift & measured) << 1;
                shift = sum;
            }
            suffixCodes[suffixIndex] = codec.transform(shift);
            int carry = 1;
            while (carry != 0) {
                int sum = suffixIndex ^ carry;
                carry = (suffixIndex & carry) << 1;
                suffixIndex = sum;
            }
        }
        // The builder, second and the built suffix are passed to n, and its result is returned.
        return androidx.activity.b_2.n(withSeparator, second, new String(suffixCodes, 0, suffixIndex));
    }
}

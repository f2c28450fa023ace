/*
 * Singleton ClientRegistry case with type-based equality and a fixed hash; toString rebuilds its
 * name character by character from a base key and a step that scales with position.
 */
package app.flow13;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class EqualityHolderH extends ClientRegistry {
    public static final EqualityHolderH INSTANCE = new EqualityHolderH();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EqualityHolderH);
    }

    @Override
    public final int hashCode() {
        return 1207858197;
    }

    @Override
    public final String toString() {
        int magic = RandomSource.nextInt2();
        // Both constants equal 0x6fe7, so this keeps the bits where the random value and 0x6fe7
        // agree, the complement of their XOR.
        short key = (short) (~-28648 & magic | ~magic & ~0x6fe7);
        int magicAgain = RandomSource.nextInt2();
        short step = (short) ((magicAgain | 0xffffa35e) & (~magicAgain | ~-23714));
        // decodes the name character by character
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // The shift is key XOR (index * step); with key 3, step 2 and index 1 it is 3 ^ 2 = 1.
            int offset = index * step;
            int shift = ~key & offset | ~offset & key;
            // (a & b) + (a | b) equals a + b, so the codec index is raised by the shift.
            codePoints[index] = codec.fromIndex((shift & value) + (shift | value));
            // The carry loop adds 1 to index using only XOR, AND and shift, leaving index equal to
            // the count of characters written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return new String(codePoints, 0, index);
    }
}

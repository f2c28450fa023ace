/*
 * Serves as a stateless Item: any Placeholder equals any other, the hash is a constant, and
 * INSTANCE is the shared value. toString rebuilds its label by offsetting each code by twice a
 * seed-derived key plus the position.
 */
package app.pin;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;

public final class Placeholder extends Item {
    public static final Placeholder INSTANCE = new Placeholder();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Placeholder;
    }

    @Override
    public final int hashCode() {
        return -1649433240;
    }

    @Override
    public final String toString() {
        int seed = KeySource.nextInt();
        short key = (short) ((seed | 0xffffdb1b) & (~seed | ~-9445));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the label character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int shift = key;
            int carry = key;
            // Adds key to itself by carry propagation, giving 2 * key; the next loop adds index in
            // the same way.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int step = index;
            while (step != 0) {
                int sum = shift ^ step;
                step = (shift & step) << 1;
                shift = sum;
            }
            // For key 3 and index 2, shift is 6 + 2 = 8, so the output code is the input code plus
            // 8.
            codes[index] = codec.charOf(shift + code);
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}

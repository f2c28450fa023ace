/*
 * Provides a field-less record exposed as INSTANCE, equal to any other PlainTag and hashed to a
 * fixed constant. Its toString rebuilds text from an encoded literal.
 */
package app.pin2;

import app.core3.AbstractRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class PlainTag extends AbstractRecord {
    public static final PlainTag INSTANCE = new PlainTag();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PlainTag;
    }

    @Override
    public final int hashCode() {
        return -755672275;
    }

    @Override
    public final String toString() {
        short base = (short) (RandomSource2.seed() ^ 0xffffd6e5);
        short key = (short) (RandomSource2.seed() ^ 0xffffa0e8);
        // Decode the obfuscated text one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Starts from the value minus (base + index); the carry loop below then adds key, so
            // each output is value - base - index + key.
            int sum = codec.toValue(codePoint) - (base + index);
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum);
            // Advances index by 1, because (a & 1) + (a | 1) equals a + 1.
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}

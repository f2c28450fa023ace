/*
 * Provides a field-less TextBase variant exposed as INSTANCE. Any DefaultText equals any other and
 * shares one constant hash, and toString rebuilds its text from an encoded literal.
 */
package app.pin2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class DefaultText extends TextBase {
    public static final DefaultText INSTANCE = new DefaultText();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DefaultText;
    }

    @Override
    public final int hashCode() {
        return 349260392;
    }

    @Override
    public final String toString() {
        short base = (short) (RandomSource.nextInt2() ^ 0xfffff317);
        short key = (short) (RandomSource.nextInt2() ^ 0xffffefb8);
        // Decode the obfuscated text one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int carry = codec.toValue(codePoint);
            // Starts the running sum at base + index, since (a & b) + (a | b) equals a + b.
            int sum = (base & index) + (base | index);
            // Adds the code point value to sum by repeated XOR and shifted carry until no carry is
            // left; 5 plus 3 passes through (6,2), (4,4) and (0,8), then ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(sum - key);
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}

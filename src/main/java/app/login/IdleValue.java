/*
 * IdleValue is a stateless singleton of BaseValue3. Any IdleValue equals any other and the hash is
 * a fixed number. toString derives its text from a literal by subtracting a position-dependent key
 * from each code point.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class IdleValue extends BaseValue3 {
    public static final IdleValue INSTANCE = new IdleValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof IdleValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 651292262;
    }

    @Override
    public final String toString() {
        short s = (short) (RandomSource.nextInt2() ^ 0xffff8626);
        // Decode the obfuscated text
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // doubled is 2*s, since (s&s)+(s|s) = s+s, and (doubled&index)+(doubled|index) is
            // doubled + index. For example, s = 3 at index 2 subtracts 8.
            int doubled = (s & s) + (s | s);
            decoded[index] = codec.transform(measured - ((doubled & index) + (doubled | index)));
            // Same as index + 1.
            index = (index & 1) + (index | 1);
        }
        return new String(decoded, 0, index);
    }
}

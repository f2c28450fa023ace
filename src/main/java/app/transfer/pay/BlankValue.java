/*
 * A stateless value with one shared instance. Equality depends only on type, and the hash is one
 * fixed number. toString builds its text by sending each code point of an encoded string through a
 * key loop.
 */
package app.transfer.pay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class BlankValue extends BlankBase {
    /**
     * This is the shared instance, but the implicit constructor stays public, so callers can still
     * make other instances; they all compare equal because equals checks only the type.
     */
    public static final BlankValue INSTANCE = new BlankValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BlankValue;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because every instance is equal
        // to every other.
        return -1847132898;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // Each result bit is 1 where the seed bit matches the bit of 0x6534, so the key is ~(seed
        // ^ 0x6534) cut to 16 bits.
        short key = (short) (~(-25909) & seed | ~seed & ~0x6534);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int at = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(at);
            int charIndex = codec.measure(at);
            // adds the key to itself with xor and carry
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the carry loop, sum is 2*key, so each output code is 2*key + index + the
            // measured value; for example, key 5 at index 3 with measure 10 gives 23.
            chars[index] = codec.transform(sum + index + charIndex);
            // (index & 1) + (index | 1) equals index + 1, because a&b + a|b is a+b; index 4 gives
            // 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        return new String(chars, 0, index);
    }
}

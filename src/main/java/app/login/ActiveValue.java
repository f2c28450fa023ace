/*
 * ActiveValue is a stateless singleton: every ActiveValue equals every other and all share one
 * fixed hash code. toString builds its text by passing each code point of a literal through a
 * codec, with a key mixed from a seed and the position.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class ActiveValue extends BaseValue {
    public static final ActiveValue INSTANCE = new ActiveValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof ActiveValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1997174638;
    }

    @Override
    public final String toString() {
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffecf9);
        // Decode the obfuscated text
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // This expression is index XOR s, so each position gets its own key. The next line
            // adds key and measured, because (a&b)+(a|b) equals a+b.
            int key = ~index & s | ~s & index;
            decoded[index] = codec.transform((key & measured) + (key | measured));
            // (index & 1) + (index | 1) equals index + 1, so this is a plain increment.
            index = (index & 1) + (index | 1);
        }
        return new String(decoded, 0, index);
    }
}

/*
 * Defines a stateless singleton whose instances all compare equal by type and share one fixed hash
 * code. toString builds its text from seed-derived keys at each call.
 */
package app.pin;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class PinEmptyState extends Objects2 {
    public static final PinEmptyState INSTANCE = new PinEmptyState();

    @Override // app.util3.Objects2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PinEmptyState;
    }

    @Override
    public final int hashCode() {
        return -635059808;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.seed();
        short s = (short) (~8582 & seed | ~seed & 0x2186);
        int seed2 = SeedProvider.seed();
        short s2 = (short) ((seed2 | 0x28f9) & (~seed2 | ~10489));
        // Decode the obfuscated text one code point at a time.
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output code point is the input minus (s + i) plus s2; with s = 10, s2 = 3 and i
            // = 2, an input of 100 becomes 91.
            iArr[i] = codec.encode(codec.decode(codePoint) - (s + i) + s2);
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b; i = 2 gives 0 +
            // 3 = 3.
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }
}

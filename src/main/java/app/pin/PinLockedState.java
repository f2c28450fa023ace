/*
 * Defines a stateless singleton whose instances all compare equal by type and share one fixed hash
 * code. toString builds its text per call from two seed-derived 16-bit keys.
 */
package app.pin;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class PinLockedState extends Objects2 {
    public static final PinLockedState INSTANCE = new PinLockedState();

    @Override // app.util3.Objects2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PinLockedState;
    }

    @Override
    public final int hashCode() {
        return -827680831;
    }

    @Override
    public final String toString() {
        short s = (short) (SeedSourceF.seed() ^ 0xffffcc6d);
        int seed = SeedSourceF.seed();
        // (seed | K) & (~seed | ~K) is seed ^ K, cut to a short like s above.
        short s2 = (short) ((seed | 0xffff87e2) & (~seed | ~-30750));
        // Decode the obfuscated text one code point at a time.
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = (s & i) + (s | i);
            // offset is s + i by the (a & b) + (a | b) = a + b identity, so each code point
            // becomes input + s + i - s2; with s = 4, s2 = 1 and i = 0, 50 becomes 53.
            iArr[i] = codec.encode((offset & decoded) + (offset | decoded) - s2);
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }
}

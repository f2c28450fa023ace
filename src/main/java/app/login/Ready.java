/*
 * Singleton state value with type-based equality, a fixed hash, and a toString that shifts each
 * source code point by a key that depends on its position.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class Ready extends CrashBase {
    public static final Ready INSTANCE = new Ready();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof Ready)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1198931477;
    }

    @Override
    public final String toString() {
        // Decodes an obfuscated string at runtime.
        int seed = SeedSourceD.getSeed();
        // Equals seed ^ 0xffffee2b by the (a | k) & (~a | ~k) identity, kept to 16 bits.
        short s = (short) ((seed | 0xffffee2b) & (~seed | ~-4565));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            // The key for position i is s + i, and the carry loop adds the measured value; e.g. s
            // = 10, i = 2 and a measured 65 give 77.
            int i3 = (s & i) + (s | i);
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            codes[i] = codec.transform(i3);
            i = (i & 1) + (i | 1);
        }
        return new String(codes, 0, i);
    }
}

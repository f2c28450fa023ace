/*
 * A stateless route value: every BadgeRoute equals every other and they share one fixed hash code.
 * toString builds its text itself, code point by code point, from two seed-derived values.
 */
package app.profile;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.OldSeed;

public final class BadgeRoute extends Detail {
    public static final BadgeRoute INSTANCE = new BadgeRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BadgeRoute);
    }

    @Override
    public final int hashCode() {
        return 1752753994;
    }

    @Override
    public final String toString() {
        int seed = OldSeed.get();
        short key = (short) (~-6260 & seed | ~seed & ~0x1873);
        int seed2 = OldSeed.get();
        short step = (short) ((seed2 | 0xfffff48b) & (~seed2 | ~-2933));
        // Decodes an obfuscated string literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point moves forward by key + index and then by step; (a & b) + (a | b) equals
        // a + b, and the carry loop adds step bit by bit. With key 4, index 1 and step 2 the
        // offset grows by 7.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int shift = (key & index) + (key | index);
            int value = (shift & offset) + (shift | offset);
            int carry = step;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.fromOffset(value);
            // Adds 1, keeping index equal to the number of filled entries.
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}

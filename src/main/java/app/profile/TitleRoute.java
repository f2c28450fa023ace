/*
 * A stateless route value: every TitleRoute equals every other and they share a fixed hash code.
 * toString rebuilds its text code point by code point from one seed-derived key.
 */
package app.profile;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.WordSeed;

public final class TitleRoute extends Detail {
    public static final TitleRoute INSTANCE = new TitleRoute();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TitleRoute);
    }

    @Override
    public final int hashCode() {
        return 64645466;
    }

    @Override
    public final String toString() {
        short key = (short) (WordSeed.get() ^ 0x61fc);
        // Decodes an obfuscated string literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point drops by key + key + index; with key 3 and index 2 that is 8.
            codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + index));
            int carry = 1;
            // Adds 1 to index through XOR and shifted-AND carries, so index ends as the count of
            // filled entries.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return new String(codes, 0, index);
    }
}

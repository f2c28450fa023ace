/*
 * Wraps a base URL string with value-based equality and hashing. `toString` joins a computed
 * prefix, the stored value and a suffix produced by a code-point loop.
 */
package app.fetch;

import app.reflect2.CodePointCursor;
import app.reflect2.GlyphMapper;
import app.reflect2.KeyProvider;
import app.reflect2.NameDecoder;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Token {
    public final String value;

    public Token(String baseUrl) {
        this.value = baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token baseUrl = (Token) other;

        // Equality depends only on the wrapped string, so two tokens with the same URL text are
        // equal.
        if (!Objects2.areEqual(this.value, baseUrl.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null `value` makes this throw `NullPointerException`, because `String.hashCode` is
        // called on it directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int key;
        StringBuilder sb = new StringBuilder(NameDecoder.decode("",
                (short) (~-179 & (key = KeyProvider.key()) | ~key & ~0xb2)));

        String value = this.value;

        short shift = (short) (SeedProvider.seed() ^ 0xffffbe6b);
        int seed = SeedProvider.seed();
        short mask = (short) (~-23205 & seed | ~seed & ~0x5aa4);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        // Decodes the text that follows the value
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // `(shift & index) + (shift | index)` equals `shift + index`, so each code point is
            // lowered by `shift` plus its position.
            int decoded = mapper.decode(codePoint) - ((shift & index) + (shift | index));
            // `(decoded & mask) + (decoded | mask)` equals `decoded + mask`.
            codes[index] = mapper.encode((decoded & mask) + (decoded | mask));
            // This carry loop adds one to `index` using only bitwise steps; for example, 3 becomes
            // 4 after three rounds, and the final `index` is the number of codes written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first `index` entries of `codes` form the suffix placed after the value.
        return androidx.activity.b_2.n(sb, value, new String(codes, 0, index));
    }
}

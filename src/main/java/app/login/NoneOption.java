/*
 * Singleton marker value whose instances all compare equal, share a fixed hash and render as text
 * rebuilt at runtime.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NoneOption extends Objects2 {
    public static final NoneOption INSTANCE = new NoneOption();

    @Override
    public final boolean equals(Object other) {
        // Any NoneOption equals any other, which matches the constant hashCode.
        return this == other || (other instanceof NoneOption);
    }

    @Override
    public final int hashCode() {
        return -755607521;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.seed() ^ 0x5fb6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.values[count % ShortTable.values.length];
            // The shift at position count is (2 * key + count) XOR the ShortTable entry at count
            // modulo the table length, added to the code point.
            codes[count] = codec.fromCode(((key + key + count) ^ mask) + codec.toCode(ch));
            count++;
        }
        return new String(codes, 0, count);
    }
}

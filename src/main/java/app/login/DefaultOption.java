/*
 * Singleton marker value: every instance compares equal, all share one fixed hash, and its text is
 * rebuilt from a seeded character shift.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class DefaultOption extends Objects2 {
    /**
     * Shared instance, but equals accepts any DefaultOption, so separately constructed instances
     * also compare equal.
     */
    public static final DefaultOption INSTANCE = new DefaultOption();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DefaultOption);
    }

    @Override
    public final int hashCode() {
        return -387949482;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceF.seed() ^ -4871);
        short offset = (short) (SeedSourceF.seed() ^ 0xffffc16e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point rises by key plus offset plus its position.
            codes[count] = codec.fromCode(key + count + codec.toCode(ch) + offset);
            count++;
        }
        return new String(codes, 0, count);
    }
}

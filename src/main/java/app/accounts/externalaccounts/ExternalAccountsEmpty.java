/*
 * Singleton marker built on Base, with type-based equality and a fixed hash code. toString decodes
 * a literal by lowering each character by three times the key plus its index.
 */
package app.accounts.externalaccounts;

import app.remote.Base;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class ExternalAccountsEmpty extends Base {
    public static final ExternalAccountsEmpty INSTANCE = new ExternalAccountsEmpty();

    @Override
    public final boolean equals(Object obj) {
        // Any two ExternalAccountsEmpty instances are equal, which is consistent with the constant
        // hash code.
        return this == obj || (obj instanceof ExternalAccountsEmpty);
    }

    @Override
    public final int hashCode() {
        return 139647238;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x10f1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // For example, with key 2 the character at index 1 is lowered by 2 + 2 + 2 + 1 = 7.
            chars[length] = codec.encode(decoded - (key + key + key + length));
            length++;
        }
        return new String(chars, 0, length);
    }
}

/*
 * Wraps an account reference as one kind of ChatEntry. Equality and hashing depend only on that
 * reference. The text form is a decoded prefix, the session and a decoded suffix, joined by
 * StringTables.appendObjectAndString.
 */
package app.assistant;

import annotation.values.AccountRef;
import annotation.values.DefaultAccountRef;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.compose.screens.StringTables;

public final class ChatSessionHolder extends ChatEntry {
    public final AccountRef session;

    /**
     * Only a DefaultAccountRef is accepted, but it is stored under the wider AccountRef type.
     */
    public ChatSessionHolder(DefaultAccountRef session) {
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatSessionHolder)) return false;
        ChatSessionHolder that = (ChatSessionHolder) other;
        if (!Objects2.equal(session, that.session)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the session.
        return session.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("",
                (short) (RandomSource.nextInt2() ^ 0xffffd328)));
        short key = (short) (RandomSource2.nextInt() ^ 0xffffb7fe);
        // The key and step come from consecutive RandomSource2 calls, so reordering these two
        // lines changes both values.
        short step = (short) (RandomSource2.nextInt() ^ 0xfffff4a2);
        // Decode the obfuscated suffix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int scaled = index * step;
            // The value drops by (index * step) XOR key. For example, index 2, step 3 and key 5
            // give 6^5 = 3, so the value falls by 3.
            codes[index] = codec.fromValue(value - (scaled ^ key));
            index++;
        }
        return StringTables.appendObjectAndString(sb, session, new String(codes, 0, index));
    }
}

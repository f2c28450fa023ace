/*
 * Exception that carries a list of entries along with its message and an earlier MessageList; the
 * constructor rejects a null list before storing it, using a label built by decodeLabel.
 */
package app.core2;

import app.loader.InvalidArgumentException;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource;
import app.util3.Objects2;

import java.util.List;

public final class MessageList extends InvalidArgumentException {
    public final List entries;

    public MessageList(List messageList, String message, MessageList prev) {
        super(message, prev);
        // Runs after super, as Java requires; a null list makes the constructor throw here, before
        // entries is set.
        Objects2.checkNotNull(messageList, decodeLabel());
        // Stores the caller's reference, so later changes to that list show through entries.
        this.entries = messageList;
    }

    // Decodes the message used by the null check.
    private static String decodeLabel() {
        // The short cast keeps the low 16 bits; each code point then drops by twice the key plus
        // its index, e.g. key 3 at index 2 subtracts 8.
        short key = (short) (RandomSource.read() ^ 0xffffce40);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            codes[i] = codec.restore(codec.normalize(code) - (key + key + i));
            i++;
        }
        return new String(codes, 0, i);
    }
}

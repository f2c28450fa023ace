/*
 * Detail status that carries a name, checked to be non-null when it is built.
 */
package app.assistant;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.util3.Objects2;

public final class Named extends Detail {
    public final String name;

    public Named(String name) {
        // The null-check message is built by shifting each character of an encoded literal by key
        // plus its index; the check runs before the assignment, so a null name is never stored.
        short key = (short) (PcgRandom.getInt() ^ 0xffffb4c0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(codec.decode(ch) - (key + length));
            length++;
        }
        Objects2.checkNotNull(name, new String(codes, 0, length));
        this.name = name;
    }
}

/*
 * Beta is a singleton Header whose instances are all equal and share one fixed hash code. Its
 * toString decodes text using a single key derived from SeedSourceF.
 */
package login.flow;

import app.base.Header;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class Beta extends Header {

    public static final Beta INSTANCE = new Beta();

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Beta)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return -1530314681;
    }

    @Override public final String toString() {
        // The key is the bitwise complement of the seed XORed with 0x2612.
        short key = (short) ~(SeedSourceF.value() ^ 0x2612);
        // Decode the embedded string character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each decoded code loses twice the key plus its index. At i = 1 that is 2 * key + 1.
            codes[i] = codec.encode(codec.decode(ch) - (key + key + i));
            i++;
        }
        return new String(codes, 0, i);
    }
}

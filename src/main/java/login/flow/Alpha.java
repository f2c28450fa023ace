/*
 * Alpha is a singleton Header with a fixed hash code and an equality that accepts any Alpha. Its
 * toString decodes its text at call time, using keys derived from RandomSource2.
 */
package login.flow;

import app.base.Header;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class Alpha extends Header {

    public static final Alpha INSTANCE = new Alpha();

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        // Every Alpha equals every other Alpha, which matches the constant hashCode.
        if (!(other instanceof Alpha)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return -1681058402;
    }

    @Override public final String toString() {
        short key = (short) (RandomSource2.value() ^ 0xfffff39c);
        short shift = (short) (RandomSource2.value() ^ 0xffffd0c2);
        // Decode the embedded string character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift grows with position. At i = 2 the decoded code gains key + shift + 2
            // before it is re-encoded.
            codes[i] = codec.encode(key + i + codec.decode(ch) + shift);
            i++;
        }
        return new String(codes, 0, i);
    }
}

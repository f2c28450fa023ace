/*
 * Marker type with one shared INSTANCE, equal to any other EmptyMarker, with a fixed hash code and
 * a name built by shifting code points.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class EmptyMarker extends BaseKind {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    public final boolean equals(Object obj) {
        // Equality is by type, so any further instance still equals INSTANCE.
        return this == obj || (obj instanceof EmptyMarker);
    }

    public final int hashCode() {
        return 510823933;
    }

    public final String toString() {
        // The name is decoded from an obfuscated literal.
        short key = (short) (PcgRandom.getInt() ^ 0xffffc27f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int mask = key ^ length;
            // (m & v) + (m | v) equals m + v, so each code point gains key XOR position; with m 5
            // and v 3 that is 1 + 7 = 8.
            codes[length] = codec.fromValue((mask & value) + (mask | value));
            length++;
        }
        return new String(codes, 0, length);
    }
}

/*
 * Marker type with one shared INSTANCE, equal to any other NullMarker, with a fixed hash code and
 * a name built by shifting code points; it extends BaseStatus, unlike the BaseKind markers.
 */
package app.login;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class NullMarker extends BaseStatus {
    public static final NullMarker INSTANCE = new NullMarker();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NullMarker);
    }

    public final int hashCode() {
        return 409919361;
    }

    public final String toString() {
        // The name is decoded from an obfuscated literal.
        int seed = RandomSource.nextInt2();
        // Equals seed XOR the constant, by the identity (a | c) & (~a | ~c) = a ^ c.
        short key = (short) ((seed | 0xffff9d1f) & (~seed | ~-25313));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here key plus position is added to each code point, not subtracted.
            codes[length] = codec.fromValue((key & length) + (key | length) + codec.toValue(codePoint));
            length++;
        }
        return new String(codes, 0, length);
    }
}

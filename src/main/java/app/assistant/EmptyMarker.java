/*
 * Serves as a stateless ChatEntry used through one shared instance. Every EmptyMarker equals every
 * other, and the hash is a fixed constant to match. toString returns only a decoded literal.
 */
package app.assistant;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class EmptyMarker extends ChatEntry {
    /**
     * The shared instance to use wherever this entry is needed.
     */
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyMarker)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant is enough because equals treats all EmptyMarker objects as equal, and the
        // class has no fields to mix in.
        return -290682733;
    }

    @Override
    public final String toString() {
        short offset = (short) (RandomSource2.nextInt() ^ 0xffffa975);
        short step = (short) (RandomSource2.nextInt() ^ 0xffffe584);
        // Decode the obfuscated literal one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The value drops by offset plus index plus step. For example, offset 1, step 4 and
            // index 2 lower it by 7.
            codes[index] = codec.fromValue(value - (offset + index) - step);
            index++;
        }
        return new String(codes, 0, index);
    }
}

/*
 * Single-instance AbstractLabel that is equal to any other PlainLabel and has a fixed hash.
 * toString rebuilds each character of a source string.
 */
package app.connectivity2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class PlainLabel extends AbstractLabel {
    public static final PlainLabel INSTANCE = new PlainLabel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlainLabel)) return false;

        PlainLabel other = (PlainLabel) o;

        return true;
    }

    @Override
    public final int hashCode() {
        // The constant keeps the hash consistent with equals, which treats all PlainLabel objects
        // as one value.
        return 1511636353;
    }

    @Override
    public final String toString() {
        short shift = (short) (SeedProvider.seed() ^ 0x695d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point is raised by 3 * shift plus its position. For example, with shift 1
            // the character at index 2 gains 5.
            codes[index] = codec.write(shift + shift + shift + index + value);
            index++;
        }
        return new String(codes, 0, index);
    }
}

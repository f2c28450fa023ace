/*
 * Singleton SealedValue that equals any DeletedMarker, has a fixed hash, and builds its text at
 * call time.
 */
package app.model43;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class DeletedMarker extends SealedValue {
    public static final DeletedMarker instance = new DeletedMarker();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DeletedMarker;
    }

    @Override
    public final int hashCode() {
        return 494540619;
    }

    @Override
    public final String toString() {
        int key = RandomSource.key();
        short base = (short) ((key | 0xffff95a9) & (~key | ~-27223));
        short shift = (short) (RandomSource.key() ^ 0xffff8b91);
        // The output array is sized to the input length, and index counts the code points actually
        // written, which bounds the final String.
        int[] codes = new int["Fdel".length()];
        CharCursor cursor = new CharCursor("Fdel");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // Each code point is mapped to a code, shifted by base plus its position minus shift,
            // and mapped back through the same codec.
            codes[index] = codec.charOf(base + index + code - shift);
            index++;
        }
        return new String(codes, 0, index);
    }
}

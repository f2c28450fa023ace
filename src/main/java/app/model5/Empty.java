/*
 * Represents an Outcome variant with no data, shared through the static INSTANCE. Any two Empty
 * objects compare equal and share one fixed hash, and toString computes its text from a seed.
 */
package app.model5;

import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import cipher.ShiftSeed;

public final class Empty extends Outcome {
    public static final Empty INSTANCE = new Empty();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Empty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals, which treats every Empty as equal.
        return 2138644124;
    }

    @Override
    public final String toString() {
        int seed = ShiftSeed.seed();
        short key = (short) ((seed | 0xffffcb30) & (~seed | ~-13520));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is shifted by twice the key plus its position in the sequence.
            codes[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
            length++;
        }
        return new String(codes, 0, length);
    }
}

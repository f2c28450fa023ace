/*
 * Singleton-style state whose instances are all equal and share one fixed hash code. toString
 * builds its label on each call by passing every code point of a source string through CharCodec,
 * with an offset taken from two seed-derived shorts.
 */
package app.transfer.pay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class ErrorState extends FailureEventFactory {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ErrorState;
    }

    @Override
    public int hashCode() {
        return 1364234885;
    }

    @Override
    public String toString() {
        short key = (short) (SeedSourceF.nextValue() ^ -31168);
        short step = (short) (SeedSourceF.nextValue() ^ -116);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            // Each position is shifted by its index times step, XORed with key; index 0 uses key
            // alone.
            int offset = (length * step) ^ key;
            chars[length] = codec.encode(offset + decoded);
            length++;
        }
        return new String(chars, 0, length);
    }
}

/*
 * Singleton RateOutcome that RatingCollector turns into a Submission with a null request.
 */
package app.renvozo.flow;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class NotRated extends RateOutcome {

    public static final NotRated INSTANCE = new NotRated();

    /**
     * Any NotRated equals any other, so hashCode returns one fixed constant to stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NotRated))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1278954534;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // key is seed XOR a constant, written as ~a&b | ~b&a.
        short key = (short) (~-15377 & seed | ~seed & ~0x3c10);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measure = codec.measure(codePoint);
            // mask is index XOR key, and the next sum equals mask plus measure, so each code point
            // becomes transform(measure + (key ^ index)). The index step below is index + 1.
            int mask = ~index & key | ~key & index;
            codes[index] = codec.transform((mask & measure) + (mask | measure));
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }
}

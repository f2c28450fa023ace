/*
 * Singleton RateOutcome that RatingCollector turns into a Submission carrying a map built from one
 * pair.
 */
package app.renvozo.flow;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class Rated extends RateOutcome {

    public static final Rated INSTANCE = new Rated();

    @Override
    public final boolean equals(Object other) {
        // Equality checks only the type, so the hash is one fixed constant to match.
        if (this == other)
            return true;
        if (!(other instanceof Rated))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1279027905;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // key is the seed XORed with a constant, in the ~a&b | ~b&a form.
        short key = (short) (~-30371 & seed | ~seed & ~0x76a2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each code point becomes transform(measure - (key ^ index)); the carry loop after it
            // adds 1 to index.
            codes[index] = codec.transform(codec.measure(codePoint) - (key ^ index));
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        return new String(codes, 0, index);
    }
}

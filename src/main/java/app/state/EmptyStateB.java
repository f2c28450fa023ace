/*
 * A BaseKey with no state, equal to any other EmptyStateB and hashing to one constant. toString
 * decodes its text by shifting each character by a seed-derived key plus the character's index.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class EmptyStateB extends BaseKey {
    public static final EmptyStateB INSTANCE = new EmptyStateB();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyStateB)) {
            return false;
        }
        EmptyStateB emptyStateB = (EmptyStateB) other;
        // With no fields to compare, any two instances are equal, including ones built apart from
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2112585505;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // The second constant is the complement of the first, so this equals seed XOR 0xffffc63a,
        // cut to a short.
        short key = (short) ((seed | 0xffffc63a) & (~seed | ~-14790));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Shifts each encoded character by the key plus its position.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (key & i) + (key | i) equals key + i. For example, key 6 and i 3 give 2 + 7 = 9.
            codes[i] = codec.fromValue((key & i) + (key | i) + codec.toValue(code));
            i++;
        }
        return new String(codes, 0, i);
    }
}

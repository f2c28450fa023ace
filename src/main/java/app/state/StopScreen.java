/*
 * Stateless ContentKey singleton that is equal by type and has a constant hash. toString produces
 * its text by shifting each character of a source string by a keyed amount.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class StopScreen extends ContentKey {
    public static final StopScreen INSTANCE = new StopScreen();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StopScreen);
    }

    @Override
    public final int hashCode() {
        return -641120622;
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // key is seed ^ 0xffffc15f, by the (a|b)&(~a|~b) XOR identity.
        short key = (short) ((seed | 0xffffc15f) & (~seed | ~-16033));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (key & index) + (key | index) equals key + index, and it is added to each measure.
            // For example, key 3 at index 2 adds 5.
            decoded[index] = codec.transform((key & index) + (key | index) + codec.measure(code));
            index++;
        }
        return new String(decoded, 0, index);
    }
}

/*
 * Stateless singleton with class-only equality and a constant hash. Its toString rebuilds the
 * label one character at a time, using two keys drawn from MersenneRandom on each call.
 */
package app.referral;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class SingletonStringD  extends SingletonStringBase {
    public static final SingletonStringD INSTANCE = new SingletonStringD();

    public SingletonStringD() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStringD)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1672995651;
    }

    @Override
    public String toString() {
        int seed = MersenneRandom.nextInt();
        // Both keys are a seed XORed with the complement of a constant. The first serves as the
        // XOR mask and the second as the per-position step.
        short key = (short) ((~-27663 & seed) | (~seed & ~0x6c0e));
        int seed2 = MersenneRandom.nextInt();
        short step = (short) ((~-21930 & seed2) | (~seed2 & ~0x55a9));
        int length = "".length();
        int[] chars = new int[length];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decode the protected label character by character.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cv = CharCodec.forCode(code);
            int measured = cv.measure(code);
            // The offset is (i * step) XOR key. For example, step 2 and key 1 at i = 3 give 6 ^ 1
            // = 7, which is subtracted from the measured code.
            chars[i] = cv.transform(measured - ((i * step) ^ key));
            i++;
        }
        return new String(chars, 0, i);
    }
}

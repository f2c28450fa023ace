/*
 * Wraps a value with a flag that decides how toString renders it. Unflagged values print through
 * String.valueOf, so a null value prints as "null". Flagged values print a string built by a
 * per-character loop that shifts each code by a seed-derived amount. Both fields are final and set
 * once by the constructor.
 */
package app.lock;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class MaskedValue {
    public final Object value;
    public final boolean encoded;

    public MaskedValue(Object value, boolean encoded) {
        this.value = value;
        this.encoded = encoded;
    }

    @Override
    public final String toString() {
        String result;
        if (this.encoded) {
            int hm = SeedSourceF.seed();
            short seed = (short) (-13455 ^ hm);
            int[] charCodes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int rawChar = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(rawChar);
                int code = codec.measure(rawChar);
                // The mix is 3*seed + index, because (s & s) + (s | s) equals 2*s. For example,
                // seed 5 at index 2 subtracts 17.
                int mix = (seed & seed) + (seed | seed) + seed + index;
                int subtracted = code - mix;
                charCodes[index] = codec.transform(subtracted);
                index++;
            }
            result = new String(charCodes, 0, index);
        } else {
            result = String.valueOf(this.value);
        }
        return result;
    }
}

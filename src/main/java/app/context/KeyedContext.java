/*
 * Wraps one ContextInfo key as a ContextBase variant. Equality and hashing delegate to the key,
 * and toString places it between a decoded prefix and a decoded suffix.
 */
package app.context;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import checks.ParamChecks;

public final class KeyedContext extends ContextBase {
    public final ContextInfo key;

    public KeyedContext(ContextInfo key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedContext)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.key, ((KeyedContext) other).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key is not null-checked on construction, so hashing a KeyedContext built with null
        // throws NullPointerException.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (MersenneRandom.nextInt() ^ 0xffffaf17), (short) (MersenneRandom.nextInt() ^ 0xffffd137))).append(this.key);
        int seed = SeedSourceD.seed();
        short base = (short) (~-2518 & seed | ~seed & ~0x9d5);
        short step = (short) (SeedSourceD.seed() ^ 0xffffdb83);
        // Decodes an embedded string.
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            int value = codec.measure(codePoint);
            // shift starts as index * step xor base and the inner loop adds the measured value, so
            // each output is transform(value + (index * step ^ base)); with step 3, base 1 and
            // index 2 the offset is 6 ^ 1 = 7.
            int shift = index * step ^ base;
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            decoded[index] = codec.transform(shift);
            index++;
        }
        return builder.append(new String(decoded, 0, index)).toString();
    }
}

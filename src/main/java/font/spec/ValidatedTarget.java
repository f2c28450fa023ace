/*
 * Target implementation that wraps one SettleAction. The constructor passes the action to
 * Objects2.requireNonNull before storing it, with a message decoded at runtime.
 */
package font.spec;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import text.SettleAction;
import app.util3.Objects2;

public final class ValidatedTarget implements Target {

    public final SettleAction target;

    public ValidatedTarget(SettleAction target) {
        final int seed = SeedProvider.getSeedInt();
        // s is the seed XOR 0xd9c, since ~3484 and 0xd9c are complements of each other.
        final short s = (short) (~3484 & seed | ~seed & 0xd9c);
        // Runtime decoding of the null-check message.
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // Adds s XOR i to each code point. For example, s = 6 adds 6 at index 0 and 7 at
                // index 1.
                codes[i] = codec.fromValue(codec.toValue(ch) + (s ^ i));
                i++;
        }
        // The check runs before the field is assigned.
        Objects2.requireNonNull(target, new String(codes, 0, i));
        this.target = target;
    }
}

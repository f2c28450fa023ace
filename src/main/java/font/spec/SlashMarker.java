/*
 * Stateless singleton under MenuItemHolder with class-based equality and a fixed hash. toString
 * turns a fixed literal into its text by stepping through the code points and subtracting a key
 * that changes with the position.
 */
package font.spec;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class SlashMarker extends MenuItemHolder {

    public static final SlashMarker INSTANCE = new SlashMarker();

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlashMarker)) return false;
        final SlashMarker that = (SlashMarker) o;
        return true;
    }

    @Override public final int hashCode() {
        return -562060382;
    }

    @Override public final String toString() {
        final int seed = SeedSourceD.nextValue();
        // By the identity (a | b) & (~a | ~b) == a ^ b, s is the seed XOR the constant, cut to a
        // short.
        final short s = (short) ((seed | 0xffffa94e) & (~seed | ~-22194));
        // Runtime string decoding, one code point at a time.
        final int[] codes = new int["#-735".length()];
        final CharCursor cursor = new CharCursor("#-735");
        int i = 0;
        while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // Subtracts i XOR s. For example, s = 1 subtracts 1 at index 0 and nothing at
                // index 1.
                codes[i] = codec.fromValue(codec.toValue(ch) - (~i & s | ~s & i));
                i++;
        }
        return new String(codes, 0, i);
    }
}

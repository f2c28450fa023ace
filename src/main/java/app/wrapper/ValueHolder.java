/*
 * Wraps one flag source value. Equality and hashing delegate to it, and toString places it between
 * two runtime-decoded labels.
 */
package app.wrapper;

import com.launchdarkly.sdk.android.o0_2;

import app.flags.FlagSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.MaskSeed;
import app.reflect2.TextMask;
import app.util3.Codec.Objects2;

public final class ValueHolder {
    public final o0_2 value;

    public ValueHolder(FlagSource c) {
        value = c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueHolder other)) {
            return false;
        }
        return (Objects2.equal(value, other.value));
    }

    @Override
    public final int hashCode() {
        // Calls value.hashCode() directly, so a holder built with null throws NullPointerException
        // here.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // decode the leading label
        short key = (short) (KeySeed.value() ^ 0xf38);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Lowers each value by key + i, so the shift grows by one per character.
            codes[i] = codec.encode(codec.decode(ch) - (key + i));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(value);
        // Both keys for the trailing TextMask decode come from the same seed, XORed with different
        // constants, complemented and cut to 16 bits.
        short first = (short) ~(MaskSeed.value() ^ 0x34fc);
        short second = (short) ~(MaskSeed.value() ^ 0x196e);
        return builder.append(TextMask.decode("", first, second)).toString();
    }
}

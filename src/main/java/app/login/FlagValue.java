/*
 * FlagValue is an immutable boolean wrapper, and equality and hash depend only on enabled (hash 1
 * or 0). toString builds a prefix from a codec-transformed literal. It then passes the builder,
 * the flag and a suffix decoded by AppBootstrap to an external helper, whose result is returned.
 */
package app.login;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

public final class FlagValue extends BaseValue {
    public final boolean enabled;

    public FlagValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagValue)) {
            return false;
        }
        if (enabled != ((FlagValue) other).enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean value = enabled;
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // RandomSource2 is read twice in this order. s is the first seed XOR a constant, and s1 is
        // the second seed XOR -14396, written as (a|b)&(~a|~b).
        short s = (short) (RandomSource2.nextInt() ^ 0xffffd7cc);
        int seed = RandomSource2.nextInt();
        short s1 = (short) ((seed | 0xffffc7c4) & (~seed | ~-14396));
        // Decode the obfuscated text
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Each output is the measured value minus (index*s1 XOR s), because * binds tighter
            // than ^. So the key shifts with position, e.g. index 0 subtracts just s.
            decoded[index] = codec.transform(codec.measure(codePoint) - (index * s1 ^ s));
            // Same as index + 1.
            index = (index & 1) + (index | 1);
        }
        String str = new String(decoded, 0, index);
        StringBuilder builder = new StringBuilder(str);
        boolean enabled = this.enabled;
        // SeedSourceD is read twice, for the two keys of the suffix, only after the prefix is
        // built.
        short s3 = (short) (SeedSourceD.nextValue() ^ 0xffffebb4);
        int seed2 = SeedSourceD.nextValue();
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled,
                AppBootstrap.decodeStringTable(" ", s3, (short) (~-10369 & seed2 | ~seed2 & ~0x2880)));
    }
}

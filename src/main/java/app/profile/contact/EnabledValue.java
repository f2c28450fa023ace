/*
 * Immutable value holding one boolean flag, with equality, hashing and text form all based on that
 * flag alone, so two instances with the same flag are equal and hash alike.
 */
package app.profile.contact;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import codec.TextDecoder;

public final class EnabledValue extends ValueBase {
    public final boolean enabled;

    public EnabledValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references return true at once; otherwise the other object must also be an
        // EnabledValue with the same flag.
        if (this != other) {
            return other instanceof EnabledValue && this.enabled == ((EnabledValue)other).enabled;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, matching equals.
        int value = this.enabled ? 1 : 0;
        if (value != 0) {
            value = 1;
        }

        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(TextDecoder.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffb5ae), (short)(RandomSource2.nextInt() ^ 0xfffff153)));
        boolean enabled = this.enabled;
        int seed = RandomSource2.nextInt();
        // Both constants have the same bits, so this equals seed XOR that constant, cut to 16
        // bits.
        short key = (short)((seed | 0xffff8d4b) & (~seed | ~-29365));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        // Decode the closing text character by character.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(codec.measure(code) - (key + key + index));
            // Same as index + 1, because (a & 1) + (a | 1) equals a + 1; index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }

        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, new String(codes, 0, index));
    }
}

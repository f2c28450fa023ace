/*
 * A Detail row holding one enabled flag and compared and hashed by that flag. Its toString decodes
 * a prefix character by character, then passes the prefix, the flag and a second decoded string to
 * j_2.o.
 */
package app.profile5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.SlotStore;

public final class ToggleItem extends Detail {
    public final boolean enabled;

    public ToggleItem(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        return (Object)this == o || (o instanceof ToggleItem && this.enabled == ((ToggleItem)o).enabled);
    }

    @Override
    public final int hashCode() {
        final boolean enabled = this.enabled;
        int n = 1;
        if (!enabled) {
            n = (false ? 1 : 0);
        }
        // The hash is 1 when enabled and 0 otherwise, so it agrees with equals.
        return n;
    }

    @Override
    public final String toString() {
        final short n = (short)(SlotStore.getIntHashSeed() ^ 0xFFFFB61D);
        final int seed = SlotStore.getIntHashSeed();
        // ~-18862 is 0x49AD, so shift is the complement of seed XOR 0x49AD; n comes from an
        // earlier draw.
        final short shift = (short)(~-18862 & seed | ~seed & ~0x49ad);
        // decodes the prefix one character at a time, adding with xor and carry
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The two carry loops add the code point and then shift to n + i, raising each
            // character by n + i + shift; n = 10, i = 3 and shift = 4 give 17.
            int total = n + i;
            while (value != 0) {
                final int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            int carry = shift;
            while (carry != 0) {
                final int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            codes[i] = codec.fromValue(total);
            int one = 1;
            while (one != 0) {
                final int sum = i ^ one;
                one = (i & one) << 1;
                i = sum;
            }
        }
        final String prefix = new String(codes, 0, i);
        final StringBuilder builder = new StringBuilder(prefix);
        final boolean enabled = this.enabled;
        final int seed1 = KeySource.nextInt();
        // ~-655 is 0x28E, so this key is the complement of seed1 XOR 0x28E.
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, NetProbe.decode("\f", (short)(~-655 & seed1 | ~seed1 & ~0x28e)));
    }
}

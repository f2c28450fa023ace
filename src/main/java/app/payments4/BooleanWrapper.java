/*
 * Holds a single boolean immutably, with equality and hashing on the flag and a toString that
 * joins a decoded prefix, the flag and a decoded suffix. The prefix is decoded character by
 * character from a seed-derived key, a per-index step and a ShortTable entry. The suffix comes
 * from AppBootstrap.decodeShiftedString with its own key.
 */
package app.payments4;

import app.coroutine.Lists;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class BooleanWrapper extends Lists {

    public final boolean enabled;
    public BooleanWrapper(boolean z) {
        this.enabled = z;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BooleanWrapper)) return false;
        BooleanWrapper other = (BooleanWrapper) object;
        if (this.enabled != other.enabled) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int enabled = this.enabled ? 1 : 0;
        // Yields 1 for true and 0 for false, consistent with equals comparing only the flag.
        return enabled != 0 ? 1 : enabled;
    }
    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-21211 & seed | ~seed & ~0x52da);
        int seed1 = RandomSource2.nextInt();
        // Per-character step; multiplied by the index so each position gets a different offset.
        short step = (short) ((seed1 | 0xffffd433) & (~seed1 | ~-11213));
        // decode the label prefix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // The index wraps modulo the table length, so text longer than the table reuses its
            // entries in order.
            short tableKey = ShortTable.TABLE[i % ShortTable.TABLE.length];
            // Starts at twice the key; the loop below adds i * step, e.g. key 2, step 3, index 4
            // gives 4 + 12 = 16.
            int shift = key + key;
            int carry = i * step;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (a | b) & (~a | ~b) is a XOR b, so the table entry is XORed into the shifted key.
            int mixed = (tableKey | shift) & (~tableKey | ~shift);
            // Adds mixed to the encoded value by carry propagation; the sum is the output
            // character value.
            while (decoded != 0) {
                int sum = mixed ^ decoded;
                decoded = (mixed & decoded) << 1;
                mixed = sum;
            }
            chars[i] = codec.fromValue(mixed);
            i++;
        }
        String prefix = new String(chars, 0, i);
        StringBuilder builder = new StringBuilder(prefix);
        boolean enabled = this.enabled;
        int seed2 = RandomSource2.nextInt();
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, AppBootstrap.decodeShiftedString("", (short) ((seed2 | 0xffffecbe) & (~seed2 | ~-4930))));
    }
}

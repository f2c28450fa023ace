/*
 * Stateless singleton Value: every DefaultValue equals every other, all share one constant hash,
 * and toString returns text rebuilt in a character loop keyed by a seed.
 */
package app.model21;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class DefaultValue extends Value {
    /**
     * Shared instance; equals accepts any DefaultValue, so any other instance still compares equal
     * to it.
     */
    public static final DefaultValue INSTANCE = new DefaultValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -797338539;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        short s = (short) ((seed | 0xffffa9d0) & (~seed | ~-22064));
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // ~i & s | ~s & i is i XOR s, so each code is shifted back by a key that depends on
            // position. The carry loop below adds 1 to i; for example, 3 becomes 2, then 0, then
            // 4.
            codes[i] = codec.charOf(codec.codeOf(ch) - (~i & s | ~s & i));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return new String(codes, 0, i);
    }
}

/*
 * Stateless BalanceHeader singleton whose instances are all equal with one constant hash. toString
 * lowers each code point of a literal by twice a SeedSourceD-derived key plus that character's
 * position.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class StrikeSpan extends BalanceHeader {

    public static final StrikeSpan INSTANCE = new StrikeSpan();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof StrikeSpan;
        }
    }

    @Override
    public final int hashCode() {
        return 1857034922;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceD.seed();
        // The key is seed XOR 0xffffcdad, cut to 16 bits.
        short key = (short) ((seed | 0xffffcdad) & (~seed | ~-12883));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = key;
            int addend = key;
            // Adds key to itself, giving 2 * key.
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            int step = index;
            // Then adds index, so offset = 2 * key + index; key 4 at position 1 gives 9.
            while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
            }
            codes[index] = codec.transform(code - offset);
            int carry = 1;
            // Increments index by one through a carry loop.
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        return new String(codes, 0, index);
    }
}

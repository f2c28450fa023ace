/*
 * Immutable value wrapping an account reference that may be null. Equality and hashing follow that
 * reference. The text form passes a decoded prefix, the reference and a decoded suffix to
 * StringTables.concat and returns its result.
 */
package app.profile.contact;

import annotation.values.AccountRef;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

public final class StateValue extends ValueBase {
    public final AccountRef state;

    public StateValue(AccountRef state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof StateValue && Objects2.areEqual(this.state, ((StateValue)other).state);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        AccountRef state = this.state;
        // A null state hashes to 0, so two wrappers of null get the same hash.
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // Prefix key: the complement of the seed XOR the constant, kept to 16 bits.
        StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("", (short)(~-4514 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x11a1)));
        AccountRef state = this.state;
        int seed1 = RandomSource.nextInt2();
        // Same pattern: bits where seed1 matches the constant.
        short key = (short)(~-23224 & seed1 | ~seed1 & ~0x5ab7);
        short step = (short)(RandomSource.nextInt2() ^ 0xffffd93d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        // Decode the closing text; the inner loops add without the + operator.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code is measured minus (key + index), then step is added: for a value of 5 and
            // a step of 3, the loop gives 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
            int value = codec.measure(code) - (key + index);
            int carry = step;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }

            codes[index] = codec.transform(value);
            // Moves index to the next slot, so that after the loop it holds the number of decoded
            // codes.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }

        return StringTables.concat(builder, state, new String(codes, 0, index));
    }
}

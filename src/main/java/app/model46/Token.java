/*
 * Wraps a single string with value equality and a text form that places the string between a
 * decoded prefix and suffix. It has no adapter or JSON writer. Its constructor stores the value
 * with no check, and hashing allows null.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeyMask;
import cipher.KeySeed;
import app.util3.Objects2;

public final class Token {
    /**
     * May be null. hashCode maps null to 0, and equals compares through Objects2.areEqual.
     */
    public final String value;

    public Token(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token that = (Token) other;
        if (!Objects2.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String v = value;
        // A null value hashes to 0, so a Token holding null can still be used as a hash key.
        return v == null ? 0 : v.hashCode();
    }

    @Override
    public final String toString() {
        int seed = KeySeed.get();
        short offset = (short) (~-16107 & seed | ~seed & ~0x3eea);
        int seed1 = KeySeed.get();
        short step = (short) (~-13758 & seed1 | ~seed1 & ~0x35bd);
        // strings are decoded at runtime
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // x starts at offset and the loop adds index, so x = offset + index.
            int x = offset;
            int i = index;
            while (i != 0) {
                int sum = x ^ i;
                i = (x & i) << 1;
                x = sum;
            }
            // The measured code minus offset and position, before step is added by the next loop.
            int result = measured - x;
            int delta = step;
            // Adds step, so each char becomes measured - offset - index + step.
            while (delta != 0) {
                int sum = result ^ delta;
                delta = (result & delta) << 1;
                result = sum;
            }
            chars[index] = cipher.transform(result);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        String second = value;
        int seed2 = KeyMask.get();
        short offset2 = (short) (~-4398 & seed2 | ~seed2 & ~0x112d);
        int seed3 = KeyMask.get();
        short step2 = (short) ((seed3 | 0xffffdea9) & (~seed3 | ~-8535));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            // Each char becomes offset2 + position + measured - step2. For example, offset2 10,
            // position 2, measured 40 and step2 5 give 47.
            chars2[index2] = cipher.transform(offset2 + index2 + cipher.measure(code) - step2);
            index2++;
        }
        // The builder, value and decoded suffix go to b_2.n, whose result is returned.
        return androidx.activity.b_2.n(builder, second, new String(chars2, 0, index2));
    }
}

/*
 * NoneValue is a stateless singleton extending Codec.Objects2 directly. Every NoneValue equals
 * every other and hashes to a fixed number. toString adds a seed-derived key, the position and
 * each code point, using carry-propagation loops in place of the + operator.
 */
package app.login;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.util3.Codec;

public final class NoneValue extends Codec.Objects2 {
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof NoneValue) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 113969467;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextValue();
        short s = (short) ((seed | 0xffff88bd) & (~seed | ~-30531));
        // Decode the obfuscated text; sums are done by carry propagation
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // The first loop gives 2*s and the next line adds s again. Then index and measured are
            // added, so each output is 3*s + index + measured; e.g. s = 2, index 1, measured 10
            // gives 17.
            int sum = s;
            int carry = s;
            // Each pass keeps the carry-free sum in the XOR and moves the carries left one bit. It
            // stops when no carry remains and wraps on overflow like int addition.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = (sum & s) + (sum | s);
            int offset = index;
            while (offset != 0) {
                int next = total ^ offset;
                offset = (total & offset) << 1;
                total = next;
            }
            while (measured != 0) {
                int next = total ^ measured;
                measured = (total & measured) << 1;
                total = next;
            }
            decoded[index] = codec.transform(total);
            // This loop adds 1 to index the same way, so it is a plain increment.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // index ends at the number of code points written, which sizes the resulting String.
        return new String(decoded, 0, index);
    }
}

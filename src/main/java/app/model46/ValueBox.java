/*
 * Boxes one ValueData for the Valued interface; equality and hashing follow the value, null
 * allowed, and toString appends the value after a decoded prefix and before a decoded suffix.
 */
package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.ShortKeyDecoder;
import app.api.Valued;
import app.util3.ObjectChecks;

public final class ValueBox implements Valued {

    public final ValueData value;

    public ValueBox(ValueData value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueBox)) {
            return false;
        }
        ValueBox valueBox = (ValueBox) obj;
        if (!ObjectChecks.areEqual(value, valueBox.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ValueData value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ShortKeyDecoder.decode("",
                (short) (KeySource.getSeed() ^ 0xffffe61a))).append(value);
        // The key and the shift each take their own RandomSource.nextInt result, combined with a
        // constant.
        short key = (short) (RandomSource.nextInt() ^ 0xffffdac8);
        int seed = RandomSource.nextInt();
        short shift = (short) ((seed | 0xffffd614) & (~seed | ~-10732));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = key;
            int carry = index;
            // addition by carry propagation
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each character is measured - (key + index) - shift; key 10, index 2, shift 1 and
            // measured 80 give 67.
            chars[index] = codec.transform(measured - offset - shift);
            index++;
        }
        return builder.append(new String(chars, 0, index)).toString();
    }
}

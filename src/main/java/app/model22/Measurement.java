/*
 * Immutable wrapper around one nullable Double, with value equality, a hash of 0 for a null value,
 * and a text form that places the value between a prefix built by a character loop and a suffix
 * from a helper.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntConstants;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Measurement {

    public final Double value;

    public Measurement(Double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measurement)) {
            return false;
        }
        Measurement measurement = (Measurement) obj;
        return Objects2.areEqual(this.value, measurement.value);
    }

    @Override
    public final int hashCode() {
        Double d = this.value;
        if (d == null) {
            return 0;
        }
        // Double.hashCode, so equal boxed values hash alike.
        return d.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (IntConstants.getInt() ^ 0xfffff976);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // The carry loop adds key to itself. For example, key 3 gives 3 ^ 3 = 0 with carry 6,
            // then 6 with carry 0, so the result is 6.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // offset ends as 3 * key + index. For example, key 3 and index 2 give 9 + 2 = 11,
            // which is subtracted from the character value.
            int offset = doubled + key;
            int step = index;
            while (step != 0) {
                int partial = offset ^ step;
                step = (offset & step) << 1;
                offset = partial;
            }
            codes[index] = codec.fromValue(code - offset);
            index++;
        }
        String prefix = new String(codes, 0, index);
        return new StringBuilder(prefix).append(this.value).append(ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc051))).toString();
    }
}

/*
 * Wraps a Value so it can serve as a key. Equality is decided by Objects2.equalValues on the two
 * wrapped values, and the hash code comes from the value's own hashCode. toString puts the value
 * between a string from ByteStreams.decodeString and a string built from a per-character transform
 * loop.
 */
package app.alerts2;

import app.values.Value;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class KeyWrapper extends KeyBase {
    public final Value value;

    public KeyWrapper(Value value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without ever reaching
        // Objects2.equalValues.
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        if (!Objects2.equalValues(this.value, ((KeyWrapper) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when value is null, since nothing here guards the call.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seedBits;
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("",
                (short) (~-18635 & (seedBits = SeedSourceF.nextSeed()) | ~seedBits & ~0x48ca))).append(this.value);
        short nextInt = (short) (PcgRandom.nextInt() ^ 0xffffb427);
        // decode the embedded string
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = codecForCode.measure(iNextChar);
            // This carry loop adds nextInt to itself, so i ends as twice nextInt; for example, 3
            // gives 6.
            int i = nextInt;
            int i2 = nextInt;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
            // (a & b) + (a | b) equals a + b, so i4 is i + length; for example, i 6 and length 2
            // give 2 + 6 = 8.
            int i4 = (i & length) + (i | length);
            decoded[length] = codecForCode.transform((i4 & iMeasure) + (i4 | iMeasure));
            // Adds one to length without using +. length is both the next write slot in decoded
            // and the count passed to new String.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        return sb.append(new String(decoded, 0, length)).toString();
    }
}

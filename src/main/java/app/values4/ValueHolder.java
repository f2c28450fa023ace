/*
 * Wraps a single o0_2 value, filled from a ConstantValue, with equality and hashing delegated to
 * it. toString decodes a prefix by adding a table-mixed, seed-derived term to each code point,
 * appends the value, then decodes a suffix by subtracting a seed-derived shift plus position.
 */
package app.values4;

import com.launchdarkly.sdk.android.o0_2;

import app.api.ConstantValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ValueHolder {
    public final o0_2 value;

    /**
     * Accepting a ConstantValue for an o0_2 field means ConstantValue is assignable to o0_2.
     */
    public ValueHolder(ConstantValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueHolder)) {
            return false;
        }
        ValueHolder other = (ValueHolder) o;
        if (!Objects2.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value is dereferenced directly, and the constructor accepts null, so a null value throws
        // NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffc56c);
        short step = (short) (SeedSourceF.getSeed() ^ 0xffffcf81);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // The mask cycles with position through ShortTable.values. An empty table would make
            // the modulo throw ArithmeticException.
            short mask = ShortTable.values[i % ShortTable.values.length];
            // Adds mask XOR (2*key + i*step): with key 1, step 2, i=1 and mask 0, a character
            // moves up 4.
            codes[i] = codec.fromOffset((mask ^ (key + key + i * step)) + offset);
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.value);
        short shift = (short) (PcgRandom.getInt() ^ 0xffffe251);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Suffix characters move down by shift plus position: with shift 3, j=2 drops 5.
            suffixCodes[j] = codec.fromOffset(codec.toOffset(codePoint) - (shift + j));
            j++;
        }
        return builder.append(new String(suffixCodes, 0, j)).toString();
    }
}

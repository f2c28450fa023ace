/*
 * Holds one NestedValue, compared and hashed null-safely, and prints it between a prefix decoded
 * with one KeySource key and a suffix decoded with two keys, each from its own
 * RandomSource.nextInt call.
 */
package app.model46;

import app.reflect2.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.TwinKeyDecoder;
import app.util3.ObjectChecks;

public final class ValueHolder {

    public final NestedValue value;

    public ValueHolder(NestedValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        if (!ObjectChecks.areEqual(value, valueHolder.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NestedValue value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(SingleKeyDecoder.decode("",
                (short) (~-442 & (seed = KeySource.getSeed()) | ~seed & ~0x1b9))).append(value);
        int seed1 = RandomSource.nextInt();
        int seed2 = RandomSource.nextInt();
        return builder.append(TwinKeyDecoder.decode("", (short) (~-26246 & seed1 | ~seed1 & ~0x6685),
                (short) (~-12270 & seed2 | ~seed2 & ~0x2fed))).toString();
    }
}

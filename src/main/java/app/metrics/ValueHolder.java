/*
 * Wraps one FloatPair as a value object. equals and hashCode defer entirely to the wrapped pair,
 * so two holders are equal exactly when Objects2.valuesEqual says their pairs are. toString places
 * the pair's text between two labels that are built at call time from seed values.
 */
package app.metrics;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

/** Holds a single value. */
public final class ValueHolder {
    public final FloatPair value;

    public ValueHolder(FloatPair value) {
        this.value = value;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueHolder)) return false;
        ValueHolder other = (ValueHolder) o;
        return Objects2.valuesEqual(value, other.value);
    }

    @Override public final int hashCode() {
        return value.hashCode();
    }

    /**
     * The leading label shifts each code down by key plus the index and then by offset, both taken
     * from SeedProvider reads.
     */
    @Override public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short key = (short) ((seed | 0x61d2) & (~seed | ~25042));
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x12d4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[i] = codec.fromCode(code - (key + i) - offset);
            i++;
        }
        // The pair is rendered through StringBuilder.append(Object), which uses the pair's own
        // toString.
        StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(value);
        int seed1 = MersenneRandom.nextInt();
        short key1 = (short) ((seed1 | 0xffffb62b) & (~seed1 | ~-18901));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The trailing label subtracts 3 * key1 + i1 from each code, with key1 taken from a
            // MersenneRandom value.
            codes1[i1] = codec.fromCode(code - (key1 + key1 + key1 + i1));
            i1++;
        }
        return builder.append(new String(codes1, 0, i1)).toString();
    }
}

/*
 * Immutable holder of one Anchor2 value with value equality, where a null value hashes to 0.
 * toString puts the value between a prefix decoded in a loop and a suffix decoded by
 * SignatureUtils, each keyed by its own seed.
 */
package app.login;

import app.clause.Anchor2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ValueHolder extends BaseValue {

    public final Anchor2 value;

    public ValueHolder(Anchor2 value) {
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
        Anchor2 otherValue = other.value;
        // Equality delegates to Objects2.equal on the two held values.
        return Objects2.equal(value, otherValue);
    }

    @Override
    public final int hashCode() {
        Anchor2 anchor = value;
        return (anchor == null) ? 0 : anchor.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // scale is seed XOR the constant, since (s|C)&(~s|~C) keeps only the differing bits.
        short scale = (short)((seed | 0x502F) & (~seed | ~20527));
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int outLen = 0;
        // decodes the prefix text
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int clean = codec.measure(code);
            // Each character gains 3*scale + outLen, the sum given by (a&b)+(a|b); e.g. scale 2 at
            // position 1 adds 7.
            int shift = scale + scale + scale;
            int mul = outLen;
            int res1 = shift & mul;
            int res2 = shift | mul;
            int res3 = res1 + res2;
            clean += res3;
            buffer[outLen] = codec.transform(clean);
            // Increments outLen, since (x&1)+(x|1) = x+1.
            outLen = (outLen & 1) + (outLen | 1);
        }
        String valueStr = new String(buffer, 0, outLen);
        StringBuilder builder = new StringBuilder(valueStr);
        builder.append(value);

        int seed2 = PcgRandom.getInt();
        // The suffix key is seed2 XOR the constant, cut to 16 bits.
        builder.append(SignatureUtils.decodeString("", (short)((seed2 | 0xFFFFD4A3) & (~seed2 | ~-11101))));

        return builder.toString();
    }
}

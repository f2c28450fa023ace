/*
 * TextValue is an immutable wrapper around a Quad. Equality uses Codec.Objects2.sameValue and the
 * hash is the Quad's own hash. toString joins a decoded prefix, the Quad and a decoded suffix.
 * Both pieces come from loops that add a seed-derived key and the position to each code point; the
 * second loop does this through carry-propagation loops.
 */
package app.login;

import app.model.Quad;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Codec;

public final class TextValue extends BaseValue {
    public final Quad value;

    public TextValue(Quad quad) {
        this.value = quad;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue) other;
        if (!Codec.Objects2.sameValue(value, textValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is called directly, so hashing needs a non-null value, while toString
        // would append a null value as the text null.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextValue();
        // s is seed XOR -10783.
        short s = (short) ((seed | 0xffffd5e1) & (~seed | ~-10783));
        // Decode the obfuscated text
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // key is s + index and the next line adds measured, both through the identity
            // (a&b)+(a|b) = a+b. For example, s = 5, index 2, measured 65 gives 72.
            int key = (s & index) + (s | index);
            decoded[index] = codec.transform((key & measured) + (key | measured));
            index++;
        }
        String str = new String(decoded, 0, index);
        StringBuilder sb = new StringBuilder(str).append(value);
        // The suffix key is read from RandomSource only after the prefix and the Quad are
        // appended. s2 is seed2 XOR -19817.
        int seed2 = RandomSource.nextInt2();
        short s2 = (short) ((seed2 | 0xffffb297) & (~seed2 | ~-19817));
        // Sums below are done by carry propagation
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // total starts at 2*s2, then the loops add index2 and measured, so each output is 2*s2
            // + index2 + measured; e.g. s2 = 1, index2 3, measured 40 gives 45.
            int total = (s2 & s2) + (s2 | s2);
            int offset = index2;
            // XOR keeps the carry-free sum and the shifted AND carries the rest, looping until no
            // carry is left, with int wraparound on overflow.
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
            decoded2[index2] = codec.transform(total);
            // Adds 1 to index2 by the same carry method, so it is a plain increment that also
            // counts the code points written.
            int step = 1;
            while (step != 0) {
                int next = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = next;
            }
        }
        // The suffix is appended last, after the Quad.
        return sb.append(new String(decoded2, 0, index2)).toString();
    }
}

/*
 * Holds an immutable name/value pair that is compared and hashed by value. The constructor builds
 * an argument-check message and passes it to Objects2.checkNotNull with value. To build it, each
 * code point of a literal goes through GlyphMap, shifted by a key taken from KeyMix.seed(). The
 * name field is stored without any such check. toString puts name and value between text pieces
 * from three textcodec decoders, each keyed from its own seed call.
 */
package app.header;

import androidx.activity.b_2;

import textcodec.CodePointCursor;
import textcodec.GlyphMap;
import textcodec.KeyBase;
import textcodec.KeyMix;
import textcodec.KeyOffset;
import textcodec.KeyPad;
import textcodec.KeyedDecoder;
import textcodec.PairReader;
import textcodec.PairUnmasker;

import app.util3.Objects2;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        // decode the message of the argument check
        int valueSeed = KeyMix.seed();
        // The key and the offset each come from a separate KeyMix.seed() call, combined bitwise
        // with a fixed constant, so they are not derived from one shared value.
        short valueKey = (short) (~-23580 & valueSeed | ~valueSeed & ~0x5c1b);
        short valueOffset = (short) (KeyMix.seed() ^ 0xffffd3af);
        int[] valueChars = new int["".length()];
        CodePointCursor valueCursor = new CodePointCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
            int decoded = glyph.toValue(codePoint);
            int sum = valueKey;
            int carry = valueLength;
            // Adds valueLength to the key without the + operator. XOR gives the sum without
            // carries and the shifted AND gives the carries, repeated until no carry is left. For
            // key 5 and length 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry
            // 0), giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code point is the glyph value plus key and position, minus the offset,
            // mapped back through the same GlyphMap that read it.
            valueChars[valueLength] = glyph.fromValue(sum + decoded - valueOffset);
            int step = 1;
            // The same carry loop with a step of 1 increments valueLength, which serves as both
            // the array index and the final String length.
            while (step != 0) {
                int partial = valueLength ^ step;
                step = (valueLength & step) << 1;
                valueLength = partial;
            }
        }
        // Only value is checked, and the message is built before the check whatever value holds.
        Objects2.checkNotNull(value, new String(valueChars, 0, valueLength));
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Header)) {
            return false;
        }
        Header that = (Header) o;
        String thisName = name;
        // Compares name first and then value through Objects2.areEqual, returning at the first
        // mismatch.
        if (!Objects2.areEqual(thisName, that.name))
            return false;
        if (!Objects2.areEqual(value, that.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String thisName = name;
        // name.hashCode() is called directly, so hashing needs a non-null name. The result is the
        // name hash times 31 plus the value hash, so hashes 2 and 5 give 67.
        var result = thisName.hashCode();
        result = result * 31 + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int openSeed;
        int openSecondSeed;
        // The opening piece comes from PairReader with two keys, each from its own KeyBase.seed()
        // call. The separator after name uses KeyedDecoder with one KeyOffset-based key.
        var sb = new StringBuilder(PairReader.decode("",
                (short) (~-23648 & (openSeed = KeyBase.seed()) | ~openSeed & ~0x5c5f),
                (short) (((openSecondSeed = KeyBase.seed()) | 0xffffab01) & (~openSecondSeed | ~-21759))));
        sb = sb.append(name);
        sb.append(KeyedDecoder.decodeWithKey("", (short) (KeyOffset.seed() ^ 0xffffd0e3)));
        String value = this.value;
        short closingKey = (short) (KeyPad.seed() ^ 0xffffb3de);
        int closingSeed = KeyPad.seed();
        // The closing piece is decoded by PairUnmasker with two KeyPad-based keys and passed with
        // sb and value to b_2.n, whose result is returned.
        return b_2.n(sb, value, PairUnmasker.decode("", closingKey, (short) (~-31999 & closingSeed | ~closingSeed & ~0x7cfe)));
    }
}

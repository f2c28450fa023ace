/*
 * A singleton marker value extending BalanceHeader: every DefaultTag equals every other
 * DefaultTag, all of them share one constant hash, and the text form is built at call time by
 * transforming each code point of a source string with a shift derived from SeedProvider's seed.
 * The codes array is sized from the source length and filled in order, so the returned string
 * holds exactly one code per code point read.
 */
package app.accessibility;

import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;

public final class DefaultTag extends BalanceHeader {
    /**
     * Shared instance; equals accepts any DefaultTag, so separately created instances still
     * compare equal to it.
     */
    public static final DefaultTag INSTANCE = new DefaultTag();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof DefaultTag;
    }

    @Override
    public int hashCode() {
        // Fixed so it stays consistent with equals: since all instances are equal, they must all
        // return the same hash.
        return 1963779103;
    }

    @Override
    public String toString() {
        // Decodes an obfuscated string one code point at a time.
        int seed = SeedProvider.getSeedInt();
        short shift = (short) (~30953 & seed | ~seed & 0x78e9);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // Doubles shift with xor and carry.
            int doubled = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // (a & b) + (a | b) equals a + b, so offset is twice shift plus the current position,
            // and the next line adds offset to the decoded value the same way before converting
            // back. Example: shift 3 at position 2 gives offset 8.
            int offset = (doubled & length) + (doubled | length);
            codes[length] = codec.fromValue((offset & decoded) + (offset | decoded));
            // A carry-propagating add of 1, so length advances by exactly one per code point and
            // doubles as the write index.
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        return new String(codes, 0, length);
    }
}

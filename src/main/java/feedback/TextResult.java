/*
 * Result variant holding one text descriptor. Equality and hashing use only that descriptor.
 * toString wraps it between a prefix and a suffix, each computed at runtime from seed-derived keys
 * through the same per-character loop pattern.
 */
package feedback;

import app.core2.Descriptor;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.text2.TextDescriptor;
import app.util3.Objects2;

public final class TextResult extends ResultBase {
    /**
     * The constructor accepts only a TextDescriptor, stored as the wider Descriptor type. hashCode
     * dereferences it, so a null descriptor throws NullPointerException.
     */
    public final Descriptor text;

    public TextResult(TextDescriptor descriptor) {
        super();
        this.text = descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextResult)) {
            return false;
        }
        TextResult object = (TextResult) obj;
        if (!Objects2.areEqual(this.text, object.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        // Decodes the obfuscated prefix text.
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffd8f9) & (~seed | ~-9991));
        int seed2 = PcgRandom.getInt();
        // Both keys come from separate PcgRandom.getInt calls combined with constants.
        short key2 = (short) (~-6395 & seed2 | ~seed2 & ~0x18fa);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // Each prefix character becomes code − (key + index) − key2. Example: at index 2 the
            // code drops by key + 2 + key2.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index) - key2);
            // Adds one to index through carry propagation. Only the first index entries go into
            // the prefix.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(this.text);
        // Decodes the obfuscated suffix text.
        int seed3 = RandomSource2.nextInt();
        short key3 = (short) ((seed3 | 0xffffbd52) & (~seed3 | ~-17070));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // (a & a) + (a | a) equals 2a. The offset is therefore 3·key3, and the carry loop then
            // adds suffixIndex. Example: at index 0 each code drops by 3·key3; at index 1, by
            // 3·key3 + 1.
            int shift = (key3 & key3) + (key3 | key3);
            int offset = (shift & key3) + (shift | key3);
            int carry = suffixIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            suffixCodes[suffixIndex] = mapper.fromCode(code - offset);
            suffixIndex++;
        }
        sb.append(new String(suffixCodes, 0, suffixIndex));
        return sb.toString();
    }
}

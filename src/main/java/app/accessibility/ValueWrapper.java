/*
 * Message variant that wraps one ExtraParams value. equals compares it through Objects2, and
 * hashCode calls the value's own hashCode. toString surrounds the value with a prefix and a
 * suffix, both built at runtime: prefix characters are lowered by 3 * key + index, and suffix
 * characters by suffixIndex XOR suffixKey.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ValueWrapper extends app.accessibility.MessageTypeResolver {
    public final app.layout2.ExtraParams value;
    
    public ValueWrapper(app.layout2.ExtraParams value) {
        this.value = value;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper wrapper = (ValueWrapper) other;
        if (!Objects2.areEqual(value, wrapper.value)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // This throws if value is null, even though equals treats null safely.
        return value.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        short key = (short) (SeedProvider.seed() ^ 0x2606);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Each of the two carry loops adds key once, so shift ends up as 3 * key.
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = key;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            // Subtracts 3 * key + index from the code. For example, key 1 at index 2 subtracts 5.
            // The next line increments index by one.
            codes[index] = codec.charOf(code - ((shift & index) + (shift | index)));
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(value);
        short suffixKey = (short) (SeedProvider.seed() ^ 0x5dc7);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The masked term is suffixIndex XOR suffixKey, which is subtracted from each suffix
            // code.
            suffixCodes[suffixIndex] = codec.charOf(codec.codeOf(ch) - (~suffixIndex & suffixKey | ~suffixKey & suffixIndex));
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}

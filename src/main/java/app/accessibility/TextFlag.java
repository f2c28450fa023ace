/*
 * Form field that pairs a label with a required flag. Equality needs both the label and the flag
 * to match. The hash is 31 * label hash, plus 1 when required. toString alternates fixed strings
 * built at runtime with the label and the flag, and its last segment is shifted by 2 * key +
 * index.
 */
package app.accessibility;

import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.util3.Objects2;

public final class TextFlag extends app.accessibility.FormField {
    /**
     * hashCode calls label.hashCode(), so a null label makes hashing throw, even though equals
     * tolerates null.
     */
    public final java.lang.String label;
    public final boolean required;
    
    public TextFlag(java.lang.String label, boolean required) {
        this.label = label;
        this.required = required;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFlag)) {
            return false;
        }
        TextFlag flag = (TextFlag) other;
        java.lang.String label = flag.label;
        if (!Objects2.areEqual(this.label, label)) {
            return false;
        }
        return required == flag.required;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int hash = label.hashCode() * 31;
        int requiredBit = this.required ? 1 : 0;
        // This branch leaves requiredBit unchanged, because the value is already 0 or 1.
        if (requiredBit != 0) {
            requiredBit = 1;
        }
        // (a & b) + (a | b) equals a + b, so a required field hashes one higher than the same
        // label marked not required.
        return (hash & requiredBit) + (hash | requiredBit);
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        int seed = SlotStore.seed();
        StringBuilder builder = new StringBuilder(ByteStreams.decode("",
                (short) (~-24138 & seed | ~seed & ~0x5e49))).append(label);
        int seed2 = SeedProvider.seed();
        StringBuilder builder1 = builder.append(NetProbe.decode("", (short) (~27266 & seed2 | ~seed2 & 0x6a82)))
                .append(required);
        int seed3 = SlotStore.seed();
        // This is seed3 XOR -24221, truncated to a short.
        short key = (short) ((seed3 | 0xffffa163) & (~seed3 | ~-24221));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // shift is 2 * key after the loop above, so value starts at 2 * key + index. The next
            // loop adds the character code, so key 1 at index 2 adds 4.
            int value = (shift & index) + (shift | index);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            codes[index] = codec.charOf(value);
            int step = 1;
            // Increments index by one through carry addition.
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        return builder1.append(new String(codes, 0, index)).toString();
    }
}

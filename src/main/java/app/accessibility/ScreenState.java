/*
 * Screen state made of an optional form pair and a section header. OtpStateFactory builds it from
 * the form and a LabeledConfig. equals compares both parts. hashCode combines them as 31 * form
 * hash + section hash, counting a null form as 0. toString places the form and the section between
 * three strings built at runtime, each shifted by its own seed-derived key.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ScreenState extends app.accessibility.MessageTypeResolver {
    public final app.accessibility.TokenPair form;
    /**
     * The field is declared as BalanceHeader but is filled from a LabeledConfig. It is not
     * null-checked, and hashCode dereferences it.
     */
    public final app.dispatch3.BalanceHeader section;
    
    public ScreenState(app.accessibility.TokenPair form, app.io2.LabeledConfig section) {
        this.form = form;
        this.section = section;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState state = (ScreenState) other;
        app.accessibility.TokenPair form = state.form;
        if (!Objects2.areEqual(this.form, form)) {
            return false;
        }
        if (!Objects2.areEqual(section, state.section)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        app.accessibility.TokenPair form = this.form;
        // A null form contributes 0, so the result is just the section hash. The carry loop adds
        // the two values with the usual int wraparound.
        int carry = (form == null ? 0 : form.hashCode()) * 31;
        int hash = section.hashCode();
        while (carry != 0) {
            int sum = hash ^ carry;
            carry = (hash & carry) << 1;
            hash = sum;
        }
        return hash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        int seed = SeedProvider.seed();
        // This is seed XOR 9157 (0x23c5), truncated to a short.
        short key = (short) ((seed | 0x23c5) & (~seed | ~9157));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Starts at 2 * key. The loop below adds key once more, so shift becomes 3 * key.
            int shift = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int offset = shift + index;
            // (a & b) + (a | b) is a + b, so the new code is 3 * key + index + code. For example,
            // key 2 and index 1 add 7.
            codes[index] = codec.charOf((offset & code) + (offset | code));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(form);
        int seed2 = MersenneRandom.seed();
        // This is seed2 XOR -6714, truncated to a short.
        short middleKey = (short) ((seed2 | 0xffffe5c6) & (~seed2 | ~-6714));
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // Table entries repeat every ShortTable.table.length characters. The modulo requires
            // the table to be non-empty.
            short tableKey = ShortTable.table[middleIndex % ShortTable.table.length];
            int shift = middleKey;
            int carry = middleKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // shift is 2 * middleKey at this point, so offset is 2 * middleKey + middleIndex.
            int offset = (shift & middleIndex) + (shift | middleIndex);
            // value starts as tableKey XOR offset. The carry loop then adds the character code to
            // it.
            int value = (tableKey | offset) & (~tableKey | ~offset);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            middleCodes[middleIndex] = codec.charOf(value);
            int step = 1;
            while (step != 0) {
                int sum = middleIndex ^ step;
                step = (middleIndex & step) << 1;
                middleIndex = sum;
            }
        }
        StringBuilder builder1 = builder.append(new String(middleCodes, 0, middleIndex)).append(section);
        int seed3 = PcgRandom.seed();
        short suffixKey = (short) (~-9354 & seed3 | ~seed3 & ~0x2489);
        int seed4 = PcgRandom.seed();
        // This is seed4 XOR -8727. The loop below adds suffixKey + suffixIndex + suffixOffset to
        // each code.
        short suffixOffset = (short) ((seed4 | 0xffffdde9) & (~seed4 | ~-8727));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int shift = suffixKey;
            int carry = suffixIndex;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            suffixCodes[suffixIndex] = codec.charOf(shift + code + suffixOffset);
            int step = 1;
            while (step != 0) {
                int sum = suffixIndex ^ step;
                step = (suffixIndex & step) << 1;
                suffixIndex = sum;
            }
        }
        return builder1.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}

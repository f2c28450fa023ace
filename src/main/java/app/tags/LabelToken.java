/*
 * A Token that carries a required text value; equality and hashing depend on that text alone. The
 * constructor builds the null-check message from code points before it stores the field. toString
 * builds a prefix and a suffix the same way and passes them with the text to b_2.n.
 */
package app.tags;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SaltSeed;
import app.reflect2.ShortTable;
import app.reflect2.StepSeed;
import checks.Checks;

public final class LabelToken extends Token {
    public final String text;

    /**
     * The null check runs before the assignment, so a null text throws before the field is set.
     */
    public LabelToken(String text) {
        short key = (short) (SaltSeed.get() ^ 0xffffe2f7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // shift starts at 2 * key and the carry loop adds index to it; for example, key 10 and
            // index 3 give 23.
            int shift = key + key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.encode(decoded - shift);
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is always a +
            // b.
            index = (index & 1) + (index | 1);
        }
        Checks.checkParameterNotNull(text, new String(codes, 0, index));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelToken)) {
            return false;
        }
        return Checks.areEqual(this.text, ((LabelToken) other).text);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only text, which the constructor guarantees is
        // non-null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (StepSeed.get() ^ 0xffff84c1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = ShortTable.keys[index % ShortTable.keys.length];
            // (key & index) + (key | index) is simply key + index.
            int shift = (key & index) + (key | index);
            codes[index] = codec.encode(decoded - (~shift & tableKey | ~tableKey & shift));
            index++;
        }
        String stripped = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(stripped);
        String decodedBranchNames = this.text;
        int stepSeed = StepSeed.get();
        // Equivalent to stepSeed XOR 0xffffff7b, because -133 has that same bit pattern.
        short base = (short) ((stepSeed | 0xffffff7b) & (~stepSeed | ~-133));
        short step = (short) (StepSeed.get() ^ 0xffff9424);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts base + suffixIndex, and the carry loop below adds step; for example, 100 -
            // (4 + 1) + 2 gives 97.
            int value = codec.decode(codePoint) - (base + suffixIndex);
            int carry = step;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            suffixCodes[suffixIndex] = codec.encode(value);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return androidx.activity.b_2.n(sb, decodedBranchNames, new String(suffixCodes, 0, suffixIndex));
    }
}

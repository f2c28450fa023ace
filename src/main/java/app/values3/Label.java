/*
 * Wraps a single string and compares instances by that string, like Identifier. The constructor
 * stores the text without any check. toString builds a prefix and a suffix from seed-derived keys,
 * with the two loops shifting in opposite directions, and joins them around the text.
 */
package app.values3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Label extends BaseValue {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Label)) return false;
        if (!Objects2.areEqual(text, ((Label) other).text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calling hashCode with a null text would throw NullPointerException.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // Both keys come from SlotStore, each XORed with its own constant.
        short key = (short) (SlotStore.getSeedValue() ^ 0xffffe4e1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Shift each code point back by the key mixed with its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is key XOR index, not a sum, so it does not grow steadily with position:
            // with a key of 4, position 1 shifts by 5 and position 4 by 0.
            codes[index] = codec.fromValue(codec.toValue(ch) - (key ^ index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        String value = this.text;
        short suffixKey = (short) (SlotStore.getSeedValue() ^ 0xffffebaa);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        // Shift each code point forward by the key mixed with its position
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop adds the offset, whereas the prefix loop subtracts it.
            suffixCodes[suffixIndex] = codec.fromValue((suffixKey ^ suffixIndex) + codec.toValue(ch));
            suffixIndex++;
        }
        return androidx.activity.b_2.n(builder, value, new String(suffixCodes, 0, suffixIndex));
    }
}

/*
 * Wraps a possibly null list: equality and hashing follow the list, and toString places the list
 * between a decoded prefix and a decoded suffix, joined by StringTables.appendListAndString.
 */
package app.model46;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeedSource;
import app.reflect2.SeedProvider;
import app.compose.screens.StringTables;
import app.util3.ObjectChecks;

public final class ItemList {

    /**
     * May be null; hashCode maps null to 0, and equals relies on ObjectChecks.areEqual for the
     * comparison.
     */
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) obj;
        if (!ObjectChecks.areEqual(items, itemList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List items = this.items;
        return items == null ? 0 : items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // Both the key and, two lines down, the shift take a fresh seed and combine it with a
        // constant using and/or forms that amount to an exclusive-or.
        short key = (short) (~27602 & seed | ~seed & 0x6bd2);
        int seed1 = SeedProvider.getSeedInt();
        short shift = (short) ((seed1 | 0x5862) & (~seed1 | ~22626));
        int[] chars = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The sum form gives key + index, the carry loop adds the measured code, and then
            // shift is added; key 4, index 1, measured 70 and shift 2 give 77.
            int offset = (key & index) + (key | index);
            // addition by carry propagation
            while (measured != 0) {
                int sum = offset ^ measured;
                measured = (offset & measured) << 1;
                offset = sum;
            }
            chars[index] = codec.transform(offset + shift);
            int increment = 1;
            // Advances index by one through the same carry loop.
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        short suffixKey = (short) (HashSeedSource.getSeed() ^ 0xffffedd9);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Both offset and carry start at suffixKey, so the loop yields twice the key; with key
            // 3, index 1 and measured 50, the character is 50 - (6 + 1) = 43.
            int offset = suffixKey;
            int carry = suffixKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            suffixChars[suffixIndex] = codec.transform(measured - (offset + suffixIndex));
            suffixIndex++;
        }
        return StringTables.appendListAndString(builder, items, new String(suffixChars, 0, suffixIndex));
    }
}

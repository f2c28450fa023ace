/*
 * Argument value wrapping a list, with equality and hashing based only on that list. toString
 * places the list between runtime-built prefix and suffix text. Two instances with equal lists are
 * therefore equal and hash alike.
 */
package app.billing.bill;

import java.util.ArrayList;
import java.util.List;

import app.util3.Objects2;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;

public final class ArgumentListTypeValue extends ArgumentBase {
    /**
     * Stored as given with no copy, so later changes to the caller's list show up in equals,
     * hashCode and toString.
     */
    public final List items;

    public ArgumentListTypeValue(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArgumentListTypeValue)) {
            return false;
        }
        ArgumentListTypeValue argumentListTypeValue = (ArgumentListTypeValue) obj;
        if (!Objects2.equalsSafe(this.items, argumentListTypeValue.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list to stay consistent with equals; items must be non-null or this
        // throws NullPointerException.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seedInt;
        int seedInt2;
        StringBuilder append = new StringBuilder(ByteOps.decodeChars("",
                (short) (~-19330 & (seedInt = RandomSource2.nextInt()) | ~seedInt & ~0x4b81),
                (short) (~-21818 & (seedInt2 = RandomSource2.nextInt()) | ~seedInt2 & ~0x5539)));
        List items = this.items;
        int seedInt3 = RandomSource2.nextInt();
        short s = (short) ((seedInt3 | 0xffffcc73) & (~seedInt3 | ~-13197));
        short s2 = (short) (RandomSource2.nextInt() ^ 0xfffffa65);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            // The per-character offset is tableKey XOR (2 * s + index * s2): the loop adds index *
            // s2 to 2 * s, and the result is added to the character value.
            int shift = (s & s) + (s | s);
            int carry = index * s2;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue((tableKey ^ shift) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // StringTables.appendListAndString receives the builder already holding the prefix, the
        // list and the suffix text.
        return StringTables.appendListAndString(append, items, new String(codes, 0, index));
    }
}

/*
 * Holds a raw List with value equality and hashing; its text is a decoded opening string, the list
 * and a closing marker decoded in place, combined by StringTables.appendTail.
 */
package app.model46;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ListHolder3 {
    
    public final List items;

    public ListHolder3(final List items) {
        this.items = items;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListHolder3)) return false;
        final ListHolder3 other = (ListHolder3) obj;
        if (!Objects2.areEqual(this.items, other.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // A null list hashes to 0, so a holder without a list and one whose list hashes to 0 share
        // a hash yet stay unequal.
        result = 31
                * result
                + ((items == null) ? 0 : items.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decode("", (short) (SlotStore.seed() ^ -8049)));
        List values = items;
        final short key = (short) (RandomSource.seed() ^ -4006);
        // Decode the closing text one code point at a time.
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            final int value = codec.toValue(codePoint);
            // The parentheses make index XOR key happen before the add; for example, key 6 at
            // index 3 gives 3^6 = 5, so a value of 40 becomes 45.
            codePoints[length] = codec.fromValue((length ^ key) + value);
            length++;
        }
        String marker = new String(codePoints, 0, length);
        return StringTables.appendTail(sb, values, marker);
    }
}

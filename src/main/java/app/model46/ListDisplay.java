/*
 * Holds a raw List with value equality and hashing, and prints it by passing an opening string
 * decoded here, the list and a decoded marker to StringTables.appendTail.
 */
package app.model46;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ListDisplay {
    
    public final List items;

    public ListDisplay(final List items) {
        this.items = items;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListDisplay)) return false;
        final ListDisplay other = (ListDisplay) obj;
        if (!Objects2.areEqual(this.items, other.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31
                * result
                + ((items == null) ? 0 : items.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The key is the seed XORed with a constant and truncated to a signed 16-bit value, so it
        // follows the seed at call time.
        final short key = (short) (MersenneRandom.seed() ^ -12312);
        // Decode the opening text one code point at a time.
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            final int value = codec.toValue(codePoint);
            // The key plus the index is added to each value: with key 10 at index 3, a value of 20
            // becomes 33.
            codePoints[length] = codec.fromValue(key + length + value);
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, length));
        List values = items;
        String marker = LibraryLocator.decode("", (short) (SeedSourceF.seed() ^ -17910));
        // Whatever appendTail returns is the final text; nothing is appended after it here.
        return StringTables.appendTail(sb, values, marker);
    }
}

/*
 * Holds a raw List and gives it value equality and hashing through the list's own equals and
 * hashCode. Its text is built from an opening string decoded here, then handed together with the
 * list and a closing marker, also decoded here, to StringTables.appendTail, whose result is
 * returned.
 */
package app.model46;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ListDescriptor {
    
    public final List items;

    public ListDescriptor(final List items) {
        this.items = items;
    }

    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListDescriptor)) return false;
        final ListDescriptor other = (ListDescriptor) obj;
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
        final short key = (short) (RandomSource.seed() ^ -24153);
        final short step = (short) (RandomSource.seed() ^ -15392);
        // Decode the opening text one code point at a time.
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            // Java binds * before ^, so the shift is (length*step) XOR key; for example, with step
            // 3, key 5 and index 2, 6^5 = 3 is subtracted from the value.
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(codePoints, 0, length));
        List values = items;
        final short tailKey = (short) (RandomSource2.seed() ^ -16973);
        final short tailStep = (short) (RandomSource2.seed() ^ -25942);
        // Decode the closing text the same way, masked by the shared table.
        final int[] tailCodePoints = new int["".length()];
        final CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            final int codePoint = tailCursor.next();
            final CharCodec codec = CharCodec.forChar(codePoint);
            final int value = codec.toValue(codePoint);
            // The mask cycles through ShortTable.values by index, so index values.length reuses
            // the first entry.
            final short mask = ShortTable.values[tailLength % ShortTable.values.length];
            // The shift combines the mask with the index-scaled step plus tailKey; for example,
            // mask 1, index 1, tailStep 2 and tailKey 4 give 1^6 = 7 subtracted.
            tailCodePoints[tailLength] = codec.fromValue(value - (mask ^ (tailLength * tailStep + tailKey)));
            tailLength++;
        }
        String marker = new String(tailCodePoints, 0, tailLength);
        return StringTables.appendTail(sb, values, marker);
    }
}

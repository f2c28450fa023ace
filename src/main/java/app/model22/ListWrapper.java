/*
 * Keyed value around a raw List; equality and hashing follow the list. toString decodes a prefix
 * with a cursor loop. It then passes a builder holding that prefix, the list and a suffix from
 * IntegrityChecker to StringTables.appendListAndString, and returns that call's result.
 */
package app.model22;

import app.api.Keyed;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

import java.util.List;

public final class ListWrapper implements Keyed {

    /**
     * Stored by reference as passed in, so later changes to the list affect equals, hashCode and
     * toString.
     */
    public final List items;

    public ListWrapper(final List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListWrapper)) {
            return false;
        }
        final ListWrapper that = (ListWrapper) o;
        if (!Objects2.equal(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0. Otherwise List.hashCode applies, which depends on the elements
        // and their order.
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the leading text.
        final short base = (short) (SeedSourceF.getInt() ^ 0xadf1);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            // Each character gains 2*base + i. With base b, position 0 moves by 2b and position 1
            // by 2b+1.
            chars[i] = codec.encode(base + base + i + decoded);
            i++;
        }
        return StringTables.appendListAndString(new StringBuilder(new String(chars, 0, i)), this.items, IntegrityChecker.decodeString("", ((short) (MersenneRandom.nextInt() ^ 0xf8e7)), ((short) (MersenneRandom.nextInt() ^ 0x8413))));
    }

}

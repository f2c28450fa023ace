/*
 * Wraps a raw List as a Keyed value that is compared and hashed by the list itself. It prints as a
 * prefix built at call time, followed by the list and a closing text.
 */
package app.model22;

import java.util.List;

import app.api.Keyed;
import checks.Checks;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import support.DataClasses;

public final class ListHolder2 implements Keyed {
    public final List items;

    public ListHolder2(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListHolder2)) return false;
        ListHolder2 that = (ListHolder2) other;
        if (!Checks.areEqual(this.items, that.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so two holders of equal lists hash alike; a null list gives 0.
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // inline string decoding
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffbab9);
        // One code is produced per source character, and each is the value minus (shift + index).
        // With shift 4, the character at index 3 drops by 7.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue(charCodec.toValue(ch) - (shift + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        // DataClasses.appendClosing receives the prefix builder, the list and a closing text
        // decoded with two PcgRandom keys read in order, and its return value is the result.
        return DataClasses.appendClosing(builder, items, ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffdba4), (short) (PcgRandom.getInt() ^ 0xffff993c)));
    }
}

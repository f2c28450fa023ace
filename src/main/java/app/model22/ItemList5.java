/*
 * ItemList5 holds a list reference in a final field, and two instances are equal when their lists
 * compare equal. toString decodes an opening text with a key from RandomSource. It then passes the
 * builder, the list and a closing text decoded by IntegrityChecker to StringTables.appendAndClose,
 * and returns that method's result.
 */
package app.model22;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class ItemList5 {

    public final List items;

    public ItemList5(List items) {
        // The list is stored as given, so changes made later through the caller's reference also
        // change what equals, hashCode and toString see.
        this.items = items;
    }

    // The loop below decodes an obfuscated string literal.
    @Override
    public String toString() {
        short key = (short) (RandomSource.nextInt2() ^ 0xffffba1d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is twice the key plus the position, so each character moves one step
            // further than the one before it.
            int shift = key + key + n;
            chars[n] = codec.encode(shift + codec.decode(ch));
            n++;
        }
        String c = new String(chars, 0, n);
        StringBuilder sb = new StringBuilder(c);
        List list = this.items;

        // Two separate draws supply the two short keys for IntegrityChecker.decodeString, and each
        // draw advances MersenneRandom.
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        return StringTables.appendAndClose(sb, list,
                IntegrityChecker.decodeString("", (short) (seed ^ 0xffff9be8),
                        (short) (seed2 ^ 0xffff803c)));
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemList5)) return false;

        ItemList5 that = (ItemList5) o;
        if (!Objects2.safeEquals(this.items, that.items)) return false;
        return true;
    }

    public int hashCode() {
        // A null list hashes to 0, and otherwise the hash follows the list's own hashCode.
        int result = items != null ? items.hashCode() : 0;
        return result;
    }
}

/*
 * Non-null list wrapper with value equality. The constructor rejects a null list, so equals and
 * hashCode can delegate to the list without null guards. toString decodes a prefix and a suffix
 * and uses StringTables.append to place the list between them.
 */
package app.pair2;

import java.util.List;

import app.compose.screens.StringTables;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class StringList {
    /**
     * The reference passed in is stored as given, so changes made to it later change equality and
     * the hash.
     */
    public final List items;

    public StringList(List list) {
        // decode the parameter name used in the null check
        short key = (short) (PcgRandom.getInt() ^ 0xffffbe3e);
        short step = (short) (PcgRandom.getInt() ^ -1208);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            codes[length] = codec.fromValue(key + length + codec.toValue(ch) - step);
            length++;
        }
        // The message names the parameter, using text decoded just above.
        Objects2.requireNonNull(list, new String(codes, 0, length));
        this.items = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringList)) {
            return false;
        }
        StringList other = (StringList) o;
        return !Objects2.areEqual(this.items, other.items) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 5304);
        short step = (short) (SeedProvider.getSeedInt() ^ 26790);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The offset XORs a table entry with twice the key plus the index times step.
            codes[length] = codec.fromValue((ShortTable.KEYS[length % ShortTable.KEYS.length] ^ (key + key + length * step)) + codec.toValue(ch));
            length++;
        }
        StringBuilder sbA = new StringBuilder(new String(codes, 0, length));
        List list = this.items;
        short key2 = (short) (SlotStore.getIntHashSeed() ^ -2539);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            codes2[length2] = codec.fromValue(codec.toValue(ch) - (key2 + length2));
            length2++;
        }
        // The list is rendered between the decoded prefix and suffix.
        return StringTables.append(sbA, list, new String(codes2, 0, length2));
    }
}

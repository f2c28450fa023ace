/*
 * Wraps one list as a key whose equality and hash come only from that list, so keys built from
 * equal lists match each other in maps and sets. toString puts the list between two decoded text
 * fragments, and each fragment's key comes from a seed value XORed with a fixed constant.
 */
package app.model22;

import java.util.List;

import app.api.Keyed;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ListKey implements Keyed {
    /**
     * Stored as given, with no copy. Changing the list later changes hashCode and can leave this
     * key unreachable inside a hash-based collection.
     */
    public final List items;
    public ListKey(List items) { this.items = items; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListKey)) return false;
        ListKey other = (ListKey) o;
        if (!Objects2.areEqual(this.items, other.items)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // With a single field the result is the list's own hash, or 0 for a null list.
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        return result;
    }

    @Override public String toString() {
        return StringTables.appendListAndString(new StringBuilder(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffdb11))), this.items, te2("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8a0e)));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // The key is added twice, plus the position and the measured value. For key 5, idx 1
            // and v 80 the codec receives 91.
            codes[idx] = c.transform(key + key + idx + v);
        }
        return new String(codes, 0, idx);
    }
}

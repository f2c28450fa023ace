/*
 * Holds a list as a plain value, with no key interface, and compares and hashes by that list
 * alone. toString seeds a builder with a prefix decoded from two keys, then hands the builder, the
 * list and a locally decoded suffix to a shared helper.
 */
package app.model22;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ListSpan {
    /**
     * Kept by reference. Later edits to the list change this span's hash and also change the hash
     * of any ListRef that wraps it.
     */
    public final List items;
    public ListSpan(List items) { this.items = items; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListSpan)) return false;
        ListSpan other = (ListSpan) o;
        if (!Objects2.areEqual(this.items, other.items)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        return result;
    }

    @Override public String toString() {
        // The prefix decoder takes two keys, and both come from successive MersenneRandom calls
        // evaluated left to right.
        return StringTables.appendListAndString(new StringBuilder(AppBootstrap.decodeStringTable("", (short) (MersenneRandom.nextInt() ^ 0xffffef1a), (short) (MersenneRandom.nextInt() ^ 0xffffc86f))), this.items, te2("", (short) (PcgRandom.getInt() ^ 0xffffe720)));
    }

    // Decodes an obfuscated string literal code point by code point.
    private static String te2(String s, short key) {
        int[] codes = new int[s.length()];
        int idx = 0;
        for (CharCursor cur = new CharCursor(s); cur.hasNext(); idx++) {
            int cp = cur.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int v = c.measure(cp);
            // Unlike the additive variants, this subtracts the combined key from the measured
            // value. For key 2, idx 1 and v 40 the codec receives 40 - 7 = 33.
            codes[idx] = c.transform(v - (key + key + key + idx));
        }
        return new String(codes, 0, idx);
    }
}

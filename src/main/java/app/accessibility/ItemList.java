/*
 * Message variant that wraps a list of subtitles. Equality and hashing use only that list.
 * toString rebuilds a prefix with an index-shifted key, then hands the builder, the list and a
 * separator string to StringTables.appendList.
 */
package app.accessibility;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ItemList extends app.accessibility.MessageTypeResolver {
    /**
     * Declared as List, but the constructor only accepts an ArrayList. hashCode dereferences this
     * field, so it must not be null.
     */
    public final List subtitle;
    
    public ItemList(ArrayList subtitle) {
        this.subtitle = subtitle;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList list = (ItemList) other;
        if (!Objects2.areEqual(subtitle, list.subtitle)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return subtitle.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        int seed = SeedSourceF.seed();
        // Bitwise, this is NOT (seed XOR 0x218d), truncated to a short.
        short key = (short) (~-8590 & seed | ~seed & ~0x218d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The carry loop below adds index to 2 * key, so shift ends up as 2 * key + index. For
            // example, key 3 and index 1 give 7.
            int shift = key + key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.charOf(code - shift);
            int step = 1;
            // Carry-loop increment: index becomes index + 1, which also makes it the length passed
            // to new String.
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        // The subtitle list is appended after the prefix, and the second decoded string is passed
        // along to appendList as well.
        return StringTables.appendList(new StringBuilder(prefix), subtitle, ProbeUtil.decode("", (short) (RandomSource2.seed() ^ 0xffff8591)));
    }
}

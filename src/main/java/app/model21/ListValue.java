/*
 * Value variant wrapping a list of items, with equals and hashCode delegated to that list.
 * toString starts from a NetProbe.decodeText prefix. It then passes the builder, the list and a
 * suffix rebuilt in a local loop to StringTables.appendListAndString.
 */
package app.model21;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import java.util.ArrayList;
import java.util.List;

public final class ListValue extends Value {
    /**
     * The constructor stores the passed ArrayList itself, so later changes to that list also
     * change equality and hash.
     */
    public final List items;

    public ListValue(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListValue)) {
            return false;
        }
        if (!Objects2.equal(this.items, ((ListValue) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A List hashCode depends on its elements, so it shifts if the list changes while the
        // value sits in a hashed collection.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(NetProbe.decodeText("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x11cd) & (~seed | ~4557))));
        List items = this.items;
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffffd312);
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // key is s + i, and the code becomes code + s + i; for example, s = 4, i = 1 and code
            // 65 give 70.
            int key = (s & i) + (s | i);
            codes[i] = codec.charOf((key & code) + (key | code));
            i++;
        }
        return StringTables.appendListAndString(sb, items, new String(codes, 0, i));
    }
}

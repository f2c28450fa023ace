/*
 * Wraps a list of items as a Component. equals and hashCode rest only on that list, so two
 * wrappers match when Objects2.areEqual holds for their lists. toString starts a builder with a
 * prefix from OffsetDecoder and builds a second text with a table-driven loop. It hands the
 * builder, the list and that text to StringTables.joinList.
 */
package vm;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import codec.OffsetDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ItemList extends Component {
    /**
     * Assigned by reference in the constructor, so later changes made through the caller's
     * ArrayList change equals, hashCode and toString results.
     */
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) obj;
        if (!Objects2.areEqual(this.items, itemList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list, which the constructor accepts, makes this throw NullPointerException.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(OffsetDecoder.decode("",
                (short) (KeySeed.getSeed() ^ 0xffffc58c)));
        List list = this.items;
        int seed = SeedProvider.getSeedInt();
        // By the XOR identity (a|b)&(~a|~b) = a^b, the key is the seed XORed with 0x3197.
        short key = (short) ((seed | 0x3197) & (~seed | ~12695));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int code = charCodec.measure(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            // (k&k)+(k|k) is 2k, so mask = 2*key + index. The table entry cycles by index modulo
            // its length, and the code is (mask XOR entry) plus measure(ch).
            int mask = (key & key) + (key | key) + index;
            codes[index] = charCodec.transform((~mask & tableValue | ~tableValue & mask) + code);
            // increment by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // The text built above goes to joinList along with the builder and the list, and
        // joinList's result is returned.
        return StringTables.joinList(sb, list, new String(codes, 0, index));
    }
}

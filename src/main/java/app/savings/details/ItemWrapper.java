/*
 * Value wrapper around an ItemList that compares by that list and prints it between decoded text.
 * The list may be null: equals and hashCode allow for that, and hashCode then returns 0.
 */
package app.savings.details;

import app.items6.ItemList;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.NameDecoder;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ItemWrapper extends ValueBase {
        public final ItemList savings;

        public ItemWrapper(ItemList list) {
            this.savings = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ItemWrapper)) return false;
            ItemWrapper that = (ItemWrapper) other;
            return Objects2.equal(this.savings, that.savings);
        }

        @Override
        public final int hashCode() {
            // Hashes the list's items field rather than the ItemList object, and returns 0 for a
            // null list.
            return this.savings != null ? this.savings.items.hashCode() : 0;
        }

        @Override
        public final String toString() {
            // Decode the prefix with the table key and a position-based shift
            int seed = KeySource.next();
            // One key, combined with a per-position table entry, decodes every character of the
            // prefix.
            short key = (short) (~-25457 & seed | ~seed & ~0x6370);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The table index wraps, so with a four-entry table position 5 reads entry 1.
                short tableKey = ShortTable.VALUES[i % ShortTable.VALUES.length];
                // Adds ((2 × key + i) XOR tableKey) to the code; for key 3, i = 1 and tableKey 2
                // that is (7 ^ 2) = 5.
                codes[i] = codec.fromCode(((key + key + i) ^ tableKey) + code);
                i++;
            }
            StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.savings);
            int seed1 = KeySource.next();
            int seed2 = KeySource.next();
            // The suffix comes from NameDecoder using two keys built from successive KeySource
            // values.
            return builder.append(NameDecoder.decode("", (short) ((seed1 | 0xffff8eef) & (~seed1 | ~-28945)), (short) ((seed2 | 0xfffffbc4) & (~seed2 | ~-1084)))).toString();
        }
    }

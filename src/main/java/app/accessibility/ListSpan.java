/*
 * Span value over a List of items. The constructor runs the list through Objects2.checkNotNull
 * before storing it, and equality and hash follow the list. toString builds a prefix from a
 * SeedSourceF key and ShortTable, then hands the builder, the list and a SlotStore-keyed suffix to
 * StringTables.appendValue.
 */
package app.accessibility;

import java.util.List;

import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ListSpan extends BalanceHeader {

    public final List items;

    public ListSpan(List items) {
        // The check message comes from FileUtils2.decodeString with a RandomSource2-derived key,
        // and it is produced before the field is set.
        Objects2.checkNotNull(items, FileUtils2.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffe40a)));
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListSpan)) {
            return false;
        } else {
            return Objects2.areEqual(this.items, ((ListSpan) other).items);
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hashCode, so ListSpans with equal lists hash alike, as equals
        // requires.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceF.seed() ^ 0xfffffa7d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // ShortTable entries repeat by position modulo the table length; with four entries,
            // position 4 reuses entry 0.
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            int doubled = key;
            int addend = key;
            // Adds key to itself through a carry loop, giving doubled = 2 * key.
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            // + binds tighter than ^, so mask is tableKey XOR (2 * key + index); tableKey 3, key 1
            // and index 0 give 3 ^ 2 = 1.
            int mask = tableKey ^ doubled + index;
            // Same as code + mask.
            codes[index] = codec.transform((mask & code) + (mask | code));
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        List items = this.items;
        int seed = SlotStore.getIntHashSeed();
        // key1 and key2 are the complements of a SlotStore seed XOR 0x5062 and XOR 0x1e19
        // respectively, each cut to 16 bits, with the seed fetched separately for each.
        short key1 = (short) (~-20579 & seed | ~seed & ~0x5062);
        int seed1 = SlotStore.getIntHashSeed();
        short key2 = (short) (~-7706 & seed1 | ~seed1 & ~0x1e19);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int sum = key1 + index1;
            // Adds code into key1 + index1 through a carry loop.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Adding key2 makes each output code + key1 + index1 + key2.
            codes1[index1] = codec.transform((sum & key2) + (sum | key2));
            index1++;
        }
        return StringTables.appendValue(builder, items, new String(codes1, 0, index1));
    }
}

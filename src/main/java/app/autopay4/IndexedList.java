/*
 * Pairs an int index with a list of items as an ItemBase value, compared field by field and hashed
 * as 31 * index plus the list hash. toString builds one StringBuilder in order: a decoded prefix,
 * the index, a separator from SignatureUtils.decodeWith, the list's own text and a decoded suffix.
 * The prefix and suffix are decoded in place with different formulas, from seeds drawn on each
 * call.
 */
package app.autopay4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import java.util.List;

public final class IndexedList extends ItemBase {
    public final int index;
    public final List items;

    public IndexedList(int index2, List items2) {
        super();
        this.index = index2;
        this.items = items2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedList)) {
            return false;
        }
        IndexedList indexedList = (IndexedList) other;
        if (this.index != indexedList.index || !t70.k_2.m0(this.items, indexedList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 2 and a list hash of 5 this gives 67; a null items list throws
        // NullPointerException.
        return (Integer.hashCode(this.index) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        // The OR/AND form equals seed ^ constant, cut to a short.
        short key = (short) ((seed | 0xffff8870) & (~seed | ~-30608));
        // decode the prefix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.KEYS[i % ShortTable.KEYS.length];
            // offset is key + i by the identity (a & b) + (a | b) = a + b.
            int offset = (key & i) + (key | i);
            // The amount subtracted is offset ^ mask, where mask comes from ShortTable.KEYS at i
            // modulo its length, so any position stays inside the table.
            codes[i] = codec.fromValue(value - (~offset & mask | ~mask & offset));
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        String prefix = new String(codes, 0, i);
        // append(int) writes the index in decimal between the prefix and the separator.
        StringBuilder $this$buildString$iv = new StringBuilder(prefix).append(this.index);
        short s = (short) (SeedSourceF.getSeed() ^ 0xffffd8cd);
        int seed2 = SeedSourceF.getSeed();
        StringBuilder withItems = $this$buildString$iv.append(SignatureUtils.decodeWith("", s, (short) (~-5109 & seed2 | ~seed2 & ~0x13f4))).append(this.items);
        int seed3 = SeedSourceF.getSeed();
        short key2 = (short) ((seed3 | 0xffffa14f) & (~seed3 | ~-24241));
        int seed4 = SeedSourceF.getSeed();
        // key2 and shift are independent keys from two more seeds, and the same XOR identity
        // applies.
        short shift = (short) ((seed4 | 0xffffe3fb) & (~seed4 | ~-7173));
        // decode the suffix character by character
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int offset = (key2 & j) + (key2 | j);
            // Character j becomes value + key2 + j - shift; for value 50, key2 4, j 1 and shift 10
            // that is 45.
            suffixCodes[j] = codec.fromValue((offset & value) + (offset | value) - shift);
            // (j & 1) + (j | 1) is j + 1, and j ends as the suffix length.
            j = (j & 1) + (j | 1);
        }
        return withItems.append(new String(suffixCodes, 0, j)).toString();
    }
}

/*
 * Wraps a list of items, accepted as an ArrayList but stored as a List, as a value compared by
 * that list and hashed by its hash. toString starts a builder from a prefix that TwoKeyDecoder
 * decodes with two keys derived from seeds. It decodes a suffix in place and passes the builder,
 * the list and the suffix to StringTables.appendListAndString.
 */
package app.autopay4;

import app.compose.screens.StringTables;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.TwoKeyDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder extends AbstractValue {
    public final List items;

    public ListHolder(ArrayList items2) {
        this.items = items2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListHolder) || !t70.k_2.m0(this.items, ((ListHolder) other).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list throws NullPointerException here, and the constructor does not reject one.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        short first = (short) ((seed | 0xfffff12e) & (~seed | ~-3794));
        int seed2 = RandomSource.nextInt2();
        StringBuilder $this$buildString$iv = new StringBuilder(TwoKeyDecoder.decodeString("", first, (short) (~-25592 & seed2 | ~seed2 & ~0x63f7)));
        List items = this.items;
        // A seed XORed with a constant, cut to 16 bits.
        short key = (short) (RandomSource2.nextInt() ^ 0xffff97a2);
        // decode the suffix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // With sum and carry both starting at key, the carry loop leaves sum at 2 * key.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The second loop adds i, giving 2 * key + i.
            int add = i;
            while (add != 0) {
                int partial = sum ^ add;
                add = (sum & add) << 1;
                sum = partial;
            }
            // For key 3 and i 1 the character drops by 7.
            codes[i] = codec.fromValue(value - sum);
            i++;
        }
        return StringTables.appendListAndString($this$buildString$iv, items, new String(codes, 0, i));
    }
}

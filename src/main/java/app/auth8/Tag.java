/*
 * Wraps one string value with value semantics. The constructor passes the value to
 * Objects2.requireNonNull with a message rebuilt from keyed character codes, then stores it.
 * equals and hashCode both go only by the value. toString places the value between two pieces of
 * text decoded the same way, with keys from SlotStore.getIntHashSeed.
 */
package app.auth8;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

public final class Tag {
    public final String value;

    public Tag(String value) {
        // Decodes the obfuscated parameter name used in the null check
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc7d9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // + binds tighter than ^, so the amount subtracted is the table entry XOR (key +
            // index), with the entry chosen by index modulo the table length; entry 6, key 4 and
            // index 1 give 6 ^ 5 = 3.
            codes[index] = codec.transform(codec.measure(ch)
                    - (ShortTable.table[index % ShortTable.table.length] ^ (key & index) + (key | index)));
            index++;
        }
        Objects2.requireNonNull(value, new String(codes, 0, index));
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) other;
        if (!Objects2.areEqual(value, tag.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just value.hashCode(), which stays consistent with equals because equals
        // also compares only value.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Each loop below decodes an obfuscated string literal
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffffdb47) & (~seed | ~-9401));
        int seed1 = SlotStore.getIntHashSeed();
        short key1 = (short) (~-17835 & seed1 | ~seed1 & ~0x45aa);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & index) + (key | index) equals key + index, and the next line adds key1 the
            // same way, so each code is measured - (key + index) + key1.
            int shifted = codec.measure(ch) - ((key & index) + (key | index));
            codes[index] = codec.transform((shifted & key1) + (shifted | key1));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        String value = this.value;
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff972e);
        int seed2 = SlotStore.getIntHashSeed();
        short key3 = (short) ((seed2 | 0xffff8cc9) & (~seed2 | ~-29495));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop makes sum equal key2 + index1, so each code is measured + key2 +
            // index1 - key3.
            int sum = key2;
            int carry = index1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes1[index1] = codec.transform(sum + measured - key3);
            index1++;
        }
        return androidx.activity.b_2.n(builder, value, new String(codes1, 0, index1));
    }
}

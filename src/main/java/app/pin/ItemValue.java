/*
 * Wraps a store Entry as an Item, delegating equality to Objects2.areEqual and the hash to the
 * entry's own hashCode. toString decodes a prefix, appends the entry's text and ends with a suffix
 * from ByteStreams.decodePair.
 */
package app.pin;

import app.util3.Objects2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import store.Entry;

public final class ItemValue extends Item {
    public final Entry entry;

    public ItemValue(Entry entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemValue)) {
            return false;
        }
        ItemValue rhs = (ItemValue) other;
        if (!Objects2.areEqual(this.entry, rhs.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences entry directly, so hashing needs a non-null entry.
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        int seed = KeySource.nextInt();
        short offset = (short) (~-30551 & seed | ~seed & ~0x7756);
        int seed2 = KeySource.nextInt();
        short base = (short) (~-6087 & seed2 | ~seed2 & ~0x17c6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the label prefix character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // (offset & index) + (offset | index) is offset + index, and the loop below adds code
            // by carry propagation. Each output is therefore offset + index + code - base, for
            // example 4 + 1 + 10 - 2 = 13.
            int shift = (offset & index) + (offset | index);
            while (code != 0) {
                int sum = shift ^ code;
                code = (shift & code) << 1;
                shift = sum;
            }
            codes[index] = codec.charOf(shift - base);
            index++;
        }
        String prefix = new String(codes, 0, index);
        // The entry goes through StringBuilder.append(Object), which uses String.valueOf and so
        // prints a null entry as the text null.
        StringBuilder sb = new StringBuilder(prefix).append(this.entry);
        short key = (short) (KeySource.nextInt() ^ 0xffffc105);
        int seed3 = KeySource.nextInt();
        return sb.append(ByteStreams.decodePair("\f", key, (short) ((seed3 | 0xffff9dab) & (~seed3 | ~-25173)))).toString();
    }
}

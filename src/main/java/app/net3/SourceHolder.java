/*
 * ComposeUtils that carries one Anchor2 as its source, which getSource returns unchanged, unlike
 * the fixed source of DefaultSource. equals and hashCode look only at that source. toString places
 * it between two pieces of text built on each call from seed-derived keys.
 */
package app.net3;

import app.account3.ComposeUtils;
import app.clause.Anchor2;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MemorySeed;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SourceHolder extends ComposeUtils {
    
    /**
     * Where the value came from.
     */
    public final Anchor2 source;
    
    /**
     * Construct a {@link SourceHolder}.
     */
    public SourceHolder(Anchor2 source) {
        this.source = source;
    }
    
    /**
     * Compare the source.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceHolder)) {
            return false;
        }
        SourceHolder other = (SourceHolder) o;
        if (!Objects2.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }
    
    /**
     * Compute hash code over all fields.
     */
    @Override public final int hashCode() {
        int result = 0;
        result = 31 * result + source.hashCode();
        return result;
    }
    
    /**
     * Derive a string representation suitable for debugging.
     */
    @Override public final String toString() {
        int seed = BaseSeed.seed();
        short key = (short) (~-23079 & seed | ~seed & ~0x5a26);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int offset = key + index;
            // ~offset & mask | ~mask & offset equals offset ^ mask, with mask cycling through
            // ShortTable.VALUES. Each output is therefore value - (mask ^ (key + index)). For
            // example, value 30, key 4, index 1 and mask 3 give 30 - (3 ^ 5) = 24.
            chars[index] = codec.write(value - (~offset & mask | ~mask & offset));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(source);
        short key1 = (short) (MemorySeed.seed() ^ 0xffffdeca);
        int seed1 = MemorySeed.seed();
        short key2 = (short) ((seed1 | 0xfffffb68) & (~seed1 | ~-1176));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            // Each output is value - (key1 + index1) + key2, the last step written as (a & b) + (a
            // | b). For example, input 50, key1 10, index1 2 and key2 4 give 42.
            int value = codec.read(code) - (key1 + index1);
            chars1[index1] = codec.write((value & key2) + (value | key2));
            // Adds 1 to index1 by the same identity.
            index1 = (index1 & 1) + (index1 | 1);
        }
        return builder.append(new String(chars1, 0, index1)).toString();
    }
    
    /**
     * Obtain {@code source}.
     */
    @Override
    public final Anchor2 getSource() {
        // Returns the stored source itself. DefaultSource overrides the same method to return its
        // shared TextSpec instead.
        return source;
    }
}

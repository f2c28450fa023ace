/*
 * Singleton message variant with no data. Every EmptyState instance is equal to every other one,
 * and all of them share one fixed hash code. toString assembles its text character by character
 * from seed-derived keys.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class EmptyState extends app.accessibility.MessageTypeResolver {
    /**
     * Shared instance. Because equals accepts any EmptyState, an instance built elsewhere still
     * compares equal to this one.
     */
    public static final app.accessibility.EmptyState INSTANCE = new EmptyState();
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyState)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return -567188219;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        int seed = SlotStore.seed();
        // The expression equals seed XOR -1383, cut to 16 bits. The step on the next line is built
        // the same way from seed2 and -9676.
        short key = (short) ((seed | 0xfffffa99) & (~seed | ~-1383));
        int seed2 = SlotStore.seed();
        short step = (short) ((seed2 | 0xffffda34) & (~seed2 | ~-9676));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int offset = index * step;
            // The masked term is key XOR (index * step). For example, with key 0, step 2 and index
            // 3, the character code grows by 6.
            codes[index] = codec.charOf((~key & offset | ~offset & key) + code);
            index++;
        }
        return new String(codes, 0, index);
    }
}

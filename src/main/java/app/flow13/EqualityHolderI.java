/*
 * Singleton ClientRegistry case equal to any EqualityHolderI, with a constant hash and a name
 * rebuilt per character from a seed-derived key.
 */
package app.flow13;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class EqualityHolderI extends ClientRegistry {
    public static final EqualityHolderI INSTANCE = new EqualityHolderI();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EqualityHolderI);
    }

    @Override
    public final int hashCode() {
        return -1223626322;
    }

    @Override
    public final String toString() {
        int magic = SeedProvider.getSeedInt();
        short key = (short) ((magic | 0x5c57) & (~magic | ~23639));
        // decodes the name character by character
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toIndex(ch);
            // (key & key) + (key | key) is 2 * key, so the shift is 3 * key + index; key 2 at
            // index 4 gives 10, which the next line adds to the codec index.
            int shift = (key & key) + (key | key) + key + index;
            codePoints[index] = codec.fromIndex((shift & value) + (shift | value));
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index);
    }
}

/*
 * Singleton label variant equal to any DefaultLabel by type, with a fixed hash; toString shifts
 * each code point of a source string down by a table mask XORed with a seeded key plus position.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

// DefaultLabel: Singleton label variant.
public final class DefaultLabel extends LabelBase {
    public static final DefaultLabel instance = new DefaultLabel();
    @Override public boolean equals(Object o) { return this == o || o instanceof DefaultLabel; }
    @Override public int hashCode() { return -2039684518; }
    @Override public String toString() {
        int seed = RandomSource.nextInt();
        short key = (short) (~-29100 & seed | ~seed & ~0x71ab);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int offset = key + index;
            // Example: mask 3 and offset 5 give 3^5 = 6, so a value of 70 becomes 64.
            codes[index] = codec.fromValue(value - (mask ^ offset));
            index++;
        }
        return new String(codes, 0, index);
    }
}

/*
 * Singleton sentinel UNSET: all Unset instances are equal, and hashCode is a fixed constant.
 * toString decodes its whole text from a literal, using a key and an offset derived from
 * RandomSource values.
 */
package app.consent;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class Unset extends SentinelBase {
    public static final Unset UNSET = new Unset();

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Unset)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return -1629646086;
    }

    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        // Since -23093 is 0xffffa5cb, this mask pair reduces to seed ^ 0xffffa5cb.
        short key = (short) ((seed | 0xffffa5cb) & (~seed | ~-23093));
        int seed1 = RandomSource.nextInt2();
        short offset = (short) (~-17081 & seed1 | ~seed1 & ~0x42b8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // The net shift per character is offset - key - index: position 0 moves by offset -
            // key, and each later one by one less.
            int decoded = codec.toCode(code) - (key + index);
            chars[index] = codec.fromCode(decoded + offset);
            index++;
        }
        return new String(chars, 0, index);
    }
}

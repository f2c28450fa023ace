/*
 * Singleton status kind: every DefaultKind equals every other, the hash is a fixed constant, and
 * toString decodes its text one character at a time with position-dependent shifts.
 */
package app.flow8;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class DefaultKind extends StatusBase {
    public static final DefaultKind INSTANCE;

    static {
        INSTANCE = new DefaultKind();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultKind)) {
            return false;
        }
        DefaultKind t = (DefaultKind) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // -1 ^ n is ~n, so the hash is the bitwise complement of the constant and is the same for
        // every instance.
        return -1 ^ -1551940150;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffff9354) & (~seed | ~-27820));
        int seed2 = PcgRandom.getInt();
        short step = (short) (~-10750 & seed2 | ~seed2 & ~0x29fd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Decodes the text one character at a time.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is shifted down by key XOR (position * step), so a given character
            // decodes differently at each position. At position 0 only the key applies.
            codes[count] = codec.encode(codec.measure(ch) - (count * step ^ key));
            count++;
        }
        return new String(codes, 0, count);
    }
}

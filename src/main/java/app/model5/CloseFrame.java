/*
 * A stateless marker value with one shared INSTANCE, where every CloseFrame equals every other.
 * toString builds its text at call time by shifting each code point of a literal by a key taken
 * from SeedSourceF.seed().
 */
package app.model5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public final class CloseFrame extends Base {

    /**
     * The class has no explicit constructor, so more instances can be made, but equals and
     * hashCode still treat them all as the same value.
     */
    public static final CloseFrame INSTANCE = new CloseFrame();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloseFrame)) return false;
        CloseFrame other = (CloseFrame) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant because all instances are equal, which keeps it consistent
        // with equals.
        return -545871019;
    }

    @Override
    public final String toString() {
        short mask = (short) (SeedSourceF.seed() ^ 0xffffa9cc);
        // unmask the text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift grows by one per position. With a mask of 5, position 2 subtracts 5 + 5 +
            // 2 = 12 from the code point's CharCodec index before it is mapped back.
            codes[index] = codec.fromIndex(codec.toIndex(ch) - (mask + mask + index));
            index++;
        }
        // Only the first index slots are filled, so only that many are turned into the String.
        return new String(codes, 0, index);
    }
}

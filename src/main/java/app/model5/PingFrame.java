/*
 * A payload-free Frame with a shared INSTANCE, where every PingFrame equals every other. toString
 * rebuilds its text on each call by raising each code point's CharCodec index by an amount keyed
 * from PcgRandom.seed().
 */
package app.model5;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class PingFrame extends Frame {

    public static final PingFrame INSTANCE = new PingFrame();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PingFrame)) return false;
        PingFrame other = (PingFrame) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances in the same bucket.
        return -25714619;
    }

    @Override
    public final String toString() {
        short mask = (short) (PcgRandom.seed() ^ 0xffff8335);
        // unmask the text character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The added amount is three times the mask plus the position. A mask of 2 gives 6 at
            // position 0 and 7 at position 1.
            codes[index] = codec.fromIndex(mask + mask + mask + index + codec.toIndex(ch));
            index++;
        }
        return new String(codes, 0, index);
    }
}

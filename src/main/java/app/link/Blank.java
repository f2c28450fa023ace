/*
 * An action with no state, shared as INSTANCE. Every Blank equals every other, and its text form
 * is decoded on each call.
 */
package app.link;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class Blank extends SettleAction {
    public static final Blank INSTANCE = new Blank();

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Blank))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Every Blank is equal, so one fixed value keeps hashCode consistent with equals.
        return 1728033075;
    }

    @Override
    public String toString() {
        // Decode the text with a per-character key mixed from the shared table
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff91e9);
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffa12f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The index is taken modulo the table length, so the mask wraps around the table for
            // text longer than it.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // The key counts twice, plus index times step; the sum is XORed with the mask and
            // added to the character code.
            int value = key + key + index * step;
            chars[index] = codec.fromCode((value ^ mask) + codec.toCode(ch));
            index++;
        }
        return new String(chars, 0, index);
    }
}

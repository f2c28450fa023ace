/*
 * Holds one shared tag object whose constructor argument is built once, when the class loads, by a
 * character loop keyed from Flags.getFlags().
 */
package app.metadata;

import androidx.emoji2.text.t_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;

public abstract class Constants {
    public static final t_2 TAG;

    static {
        short key = (short) (Flags.getFlags() ^ 0xffff996b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.getByChar(ch);
            // Each character code is shifted down by the index XORed with the key, so position 0
            // uses the key itself and position 1 uses the key with its low bit flipped.
            codes[index] = codec.obtainOneChar(codec.measure(ch) - (~index & key | ~key & index));
            index++;
        }
        String decoded = new String(codes, 0, index);
        TAG = new t_2(decoded);
    }
}

/*
 * Builds one shared t_2 during class initialisation, passing it a name decoded from a source
 * string. Each code point's code has the ShortTable entry for its position XOR (base + index)
 * subtracted from it. The class is abstract and holds only static state, so the field is read
 * without an instance.
 */
package app.compare;

import androidx.emoji2.text.t_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public abstract class EmojiCompatHolder {

    public static final t_2 emojiCompat;

    static {
        short base = (short) (SeedSourceD.nextSeed() ^ 0xfffff501);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int code = codec.measure(codePoint);
            short key = ShortTable.values[index % ShortTable.values.length];
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.transform(code - ((key | sum) & (~key | ~sum)));
            // (index & 1) + (index | 1) equals index + 1, so each position is visited once.
            index = (index & 1) + (index | 1);
        }
        String name = new String(chars, 0, index);
        emojiCompat = new t_2(name);
    }
}

/*
 * Label2 wraps one text value, and its equality and hash depend only on that text. toString
 * decodes two texts. The first uses a key from RandomSource2 XORed with the position. The second
 * uses a key from SeedSourceD plus the position. It passes the prefix builder, the text and the
 * second decoded text to androidx.activity.b_2.n and returns that call's result.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Label2 {

    public final String text;

    public Label2(String text) {
        this.text = text;
    }

    // Each loop below decodes an obfuscated string literal.
    public String toString() {
        short key = (short) (RandomSource2.nextInt() ^ 0xffff850a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // XOR with the index makes the shift rise and fall rather than grow steadily. For
            // example, key 4 gives shifts 4, 5, 6, 7 for n = 0 to 3, and then 0 at n = 4.
            int shift = key ^ n;
            chars[n] = codec.encode(shift + codec.decode(ch));
            n++;
        }
        String c = new String(chars, 0, n);
        StringBuilder label = new StringBuilder(c);
        String str = this.text;

        // The second key is the seed XORed with a constant and complemented, then narrowed to a
        // short.
        short key2 = (short) ~(SeedSourceD.nextSeed() ^ 0x1999);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the shift is simply the key plus the position, added to each decoded character.
            chars2[n2] = codec.encode((key2 + n2) + codec.decode(ch));
            n2++;
        }
        return androidx.activity.b_2.n(label, str, new String(chars2, 0, n2));
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Label2)) return false;

        Label2 label2 = (Label2) o;

        if (!Objects2.safeEquals(text, label2.text)) return false;

        return true;
    }

    public int hashCode() {
        // A null text hashes to 0 rather than throwing.
        int result = text != null ? text.hashCode() : 0;
        return result;
    }
}

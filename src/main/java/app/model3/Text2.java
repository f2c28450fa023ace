/*
 * A Query variant that holds one required text string, with equality and hashing by that string.
 * The constructor passes the text and a SignatureUtils-decoded message to Objects2.requireNonNull
 * before storing it. toString builds a prefix and a suffix by shifting each character with
 * seed-derived keys, and hands them with the text to b_2.n.
 */
package app.model3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Text2 extends Query {
    public final String text;

    public Text2(String text) {
        super();
        int seed = SeedSourceF.readSeed();
        // The message key is seed XOR 0x1a1a, since ~-6683 equals 6682.
        Objects2.requireNonNull(text, SignatureUtils.decodeString("", (short) (~-6683 & seed | ~seed & ~0x1a1a)));
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Text2)) {
            return false;
        }
        return Objects2.areEqual(this.text, ((Text2) object).text);
    }

    @Override
    public final int hashCode() {
        // The hash is String.hashCode of text, which keeps it consistent with equals.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short key = (short) ((seed | 0xffffb291) & (~seed | ~-19823));
        int seed1 = MersenneRandom.nextInt();
        short key1 = (short) (~-6869 & seed1 | ~seed1 & ~0x1ad4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Prefix characters are shifted up by key, key1 and the position together. key1 is
            // seed XOR 0x1ad4.
            codes[index] = codec.encode(key + index + code + key1);
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index));
        String text = this.text;
        int seed2 = RandomSource2.nextInt();
        short key2 = (short) ((seed2 | 0xffffc2a6) & (~seed2 | ~-15706));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Suffix characters drop by twice key2 plus the position. For example, key2 3 at
            // position 1 gives a shift of -7.
            codes2[index2] = codec.encode(code - (key2 + key2 + index2));
            index2++;
        }
        return androidx.activity.b_2.n(builder, text, new String(codes2, 0, index2));
    }
}

/*
 * Wraps a String as a ValueBase compared with Objects2.areEqual and hashed with String.hashCode.
 * The constructor decodes a label and passes it with text to Objects2.checkNotNullParameter before
 * storing it. toString passes a decoded prefix builder, the text and a decoded suffix to b_2.n.
 */
package app.reportcard.address;

import androidx.activity.b_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TextValue extends ValueBase {

    public final String text;

    public TextValue(String text) {
        short key = (short) (SeedSourceD.seed() ^ 0xffffda70);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // character-wise decoding
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is value + key + i, so the same input character gives a different output
            // at each position.
            codes[i] = codec.fromValue(key + i + codec.toValue(ch));
            i++;
        }
        Objects2.checkNotNullParameter(text, new String(codes, 0, i));
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof TextValue)) return false;

        TextValue other = (TextValue) o;

        return Objects2.areEqual(
                text,
                other.text
        );
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {

        // key is a SeedSourceF seed XORed with a constant and sets the shift used at every
        // position.
        short key = (short) (SeedSourceF.seed() ^ 0xffffc16b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int doubled = key + key;
            // offset is 2 * key + i; the next line adds it to value, because (o & v) + (o | v)
            // equals o + v; key 4 at i = 1 gives an offset of 9.
            int offset = (doubled & i) + (doubled | i);
            codes[i] = codec.fromValue((offset & value) + (offset | value));
            i = (i & 1) + (i | 1);
        }
        String wrapped = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(wrapped);
        String text = this.text;
        int seed = SeedSourceF.seed();
        int seed1 = SeedSourceF.seed();
        return b_2.n(builder, text,
                IntegrityChecker.decode("", (short) (~-4152 & seed | ~seed & ~0x1037),
                        (short) ((seed1 | 0xffff98e5) & (~seed1 | ~-26395))));
    }

}

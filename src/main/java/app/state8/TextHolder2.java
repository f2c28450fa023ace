/*
 * Immutable state object that wraps a single string, with equality through Objects2.equalsOf and
 * hashing by the string's own hash. toString builds a decoded prefix and passes it, the text and a
 * decoded suffix to b_2.n, whose return value is the result.
 */
package app.state8;

import androidx.activity.b_2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class TextHolder2 extends StateBase
{
    public final String text;

    public TextHolder2(final String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final TextHolder2 other)) {
            return false;
        }
        if (!Objects2.equalsOf(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text makes hashing throw NullPointerException.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = RandomSource.nextInt2();
        final short key = (short)(~-13252 & seed | ~seed & ~0x33c3);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decodes the encoded text one character at a time.
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            // (~index & key | ~key & index) is index XOR key; index 3 and key 5 give 6, which is
            // added to the measure.
            array[index] = codec.transform((~index & key | ~key & index) + codec.measure(nextChar));
            // This loop adds 1 to index by carrying; index 3 becomes 2 with step 2, then 0 with
            // step 4, then 4 with step 0.
            int step = 1;
            while (step != 0) {
                final int xorTemp = index ^ step;
                step = (index & step) << 1;
                index = xorTemp;
            }
        }
        // After the loop, index equals the number of characters written, so it bounds the new
        // String.
        final String prefix = new String(array, 0, index);
        final StringBuilder sb = new StringBuilder(prefix);
        final String text = this.text;
        final int seed2 = MersenneRandom.nextInt();
        // The suffix key is one MersenneRandom draw mixed with constants.
        return b_2.n(sb, text, ByteStreams.decodeString("", (short)(~-22302 & seed2 | ~seed2 & ~0x571d)));
    }
}

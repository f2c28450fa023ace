/*
 * Immutable wrapper around one string that, like LabeledFlag2, extends Lists and runs
 * Objects2.checkValue on its argument against a string built from a per-call key before
 * assignment. Equality and hashing follow the text alone, and toString hands a decoded prefix
 * builder, the text and a decoded suffix to b_2.n.
 */
package app.state8;

import androidx.activity.b_2;
import app.coroutine.Lists;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class TextKey extends Lists
{
    public final String text;

    public TextKey(final String text) {
        super();
        // A single RandomSource2 draw XORed with a constant and cut to 16 bits supplies the key
        // for the whole loop.
        final short key = (short)(RandomSource2.nextInt() ^ 0xffff8549);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decodes the encoded text one character at a time.
        while (cursor.hasNext()) {
            final int code = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(code);
            final int measured = codec.measure(code);
            // (key & key) + (key | key) is key + key, so sum starts at three times the key; key 4
            // gives 12.
            int sum = (key & key) + (key | key) + key;
            // The carry loop then adds index, so the value subtracted from the measure is 3 * key
            // + index.
            int carry = index;
            while (carry != 0) {
                final int xorTemp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xorTemp;
            }
            codes[index] = codec.transform(measured - sum);
            // Same carry technique with a step of 1, advancing index by one per character.
            int step = 1;
            while (step != 0) {
                final int xorTemp2 = index ^ step;
                step = (index & step) << 1;
                index = xorTemp2;
            }
        }
        final String decoded = new String(codes, 0, index);
        // text is stored only if checkValue returns normally.
        Objects2.checkValue(text, decoded);
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final TextKey other)) {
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
        int seed;
        // The prefix and suffix use separate generators, MersenneRandom here and PcgRandom below,
        // each seed mixed with its own constants.
        final StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString("",
                (short)(~-27625 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x6be8)));
        final String text = this.text;
        final int seed2 = PcgRandom.getInt();
        return b_2.n(sb, text, NetProbe.decodeText("", (short)(~-27190 & seed2 | ~seed2 & ~0x6a35)));
    }
}

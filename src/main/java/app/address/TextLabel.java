/*
 * Holds a single text value with equality and hashing based on that text. The constructor decodes
 * a message and passes it with the text to Objects2.requireNonNull before the field is set.
 * toString hands a decoded prefix, the text and a decoded suffix to b_2.n.
 */
package app.address;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class TextLabel extends ComposeUtils {

    public final String text;

    public TextLabel(String string) {

        super();

        short base = (short) (SeedSourceD.getValue() ^ 0xffff8412);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The shift is twice the base plus the index, and it is subtracted from each
            // character. With base 4 at index 3, 11 is subtracted.
            int shift = base + base + index;
            codes[index] = codec.encode(value - shift);
            index++;
        }

        // This check runs before text is assigned.
        Objects2.requireNonNull(string,
                new String(codes, 0, index));

        this.text = string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextLabel)) {
                return false;
            }
            // The local obj is reused to hold the other label's text before the comparison.
            obj = ((TextLabel) obj).text;
            return Objects2.areEqual(this.text, obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on text directly, so a null text throws NullPointerException.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {

        int seed = RandomSource2.nextInt();
        // The prefix is decoded by ProbeUtil with one key derived from RandomSource2.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("", (short) (seed ^ 0xffff928a)));

        String text = this.text;
        int seed2 = PcgRandom.getInt();
        int seed3 = PcgRandom.getInt();
        // b_2.n receives the builder, the text and a suffix that SignatureUtils decodes with two
        // keys derived from PcgRandom.
        return b_2.n(sb, text,
                SignatureUtils.decodeStringWithKey("", (short) (seed2 ^ 0xfffff287),
                        (short) (seed3 ^ 0xffffd755)));
    }

}

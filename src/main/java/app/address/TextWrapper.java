/*
 * Wraps a text value as a BaseWrapper variant with equality and hashing based on the text.
 * toString builds an inline-decoded prefix and passes it to b_2.n with the text and a suffix
 * decoded by ByteStreams.
 */
package app.address;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import androidx.activity.b_2;
import app.util3.Objects2;

public final class TextWrapper extends BaseWrapper {

    public final String text;

    /**
     * No null check is made, so a null text is stored as is and later makes hashCode throw.
     */
    public TextWrapper(String string) {
        this.text = string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextWrapper)) {
                return false;
            }
            obj = ((TextWrapper) obj).text;
            // The local obj is reused to hold the other wrapper's text before the comparison.
            return Objects2.areEqual(this.text, obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        short offset = (short) (SeedSourceF.getSeed() ^ 0xffff94a7);
        int seed = SeedSourceF.getSeed();
        short shift = (short) (seed ^ 0xffffd218);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Each code is the character plus offset plus index minus shift. With offset 9 and
            // shift 4 at index 2, the net change is +7.
            int mask = offset + index;
            codes[index] = codec.encode(mask + value - shift);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        String text = this.text;
        short key = (short) (PcgRandom.getInt() ^ 0xffff8ca9);
        int seed2 = PcgRandom.getInt();
        // key and the second PcgRandom value are read in this order and passed as the two keys to
        // ByteStreams.
        return b_2.n(sb, text, ByteStreams.decodeStringWithKey("", key, (short) (seed2 ^ 0xffffbb1e)));
    }

}

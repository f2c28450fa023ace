/*
 * A stateless singleton marker node. Every AlphaTag compares equal to every other and returns one
 * fixed hash. Its text form is rebuilt on each call by shifting each character of a stored literal
 * with keys drawn from RandomSource2.
 */
package app.flow20;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.layout3.MeasureNode;

public final class AlphaTag extends MeasureNode {
    public static final AlphaTag INSTANCE = new AlphaTag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlphaTag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1404721398;
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-20441 & seed | ~seed & ~0x4fd8);
        short step = (short) (RandomSource2.nextInt() ^ 0xffff9536);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The amount subtracted from each code point is (i * step) XOR key, so the shift
            // changes with position. For example, with step 3 and key 5, index 2 subtracts 6 ^ 5 =
            // 3.
            codes[i] = codec.transform(codec.measure(ch) - (i * step ^ key));
            i++;
        }
        return new String(codes, 0, i);
    }
}

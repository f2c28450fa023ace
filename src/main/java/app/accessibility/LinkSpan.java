/*
 * Span that wraps a QuadSpan target; equality and hash come from the target alone. toString places
 * the target's text between a prefix, built per character from a RandomSource2 key, and a suffix
 * from TextDecoder keyed by two SeedSourceF values.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class LinkSpan extends Span {

    public final QuadSpan target;

    public LinkSpan(QuadSpan target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkSpan)) {
            return false;
        } else {
            return Objects2.areEqual(this.target, ((LinkSpan) other).target);
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on target directly, so a null target throws NullPointerException here.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // The key is the complement of seed XOR 0x49d4, cut to 16 bits.
        short key = (short) (~-18901 & seed | ~seed & ~0x49d4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is lowered by key plus its position; key 5 at position 2 subtracts
            // 7.
            codes[index] = codec.transform(codec.measure(ch) - (key + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        return new StringBuilder(prefix).append(this.target)
                .append(TextDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffb833), (short) (SeedSourceF.seed() ^ 0xffffa511))).toString();
    }
}

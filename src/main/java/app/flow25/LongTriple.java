/*
 * A value type of three longs with equality by component, a combined hash and a text form. equals
 * checks first, second and third in that order through d1.q_2.c. hashCode folds each long into an
 * int and combines them with multiplier 31, with l0_2.d doing the middle step. toString turns the
 * three longs into text with d1.q_2.i and joins them between fixed pieces using
 * androidx.activity.b_2 helpers.
 */
package app.flow25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSeed;
import app.reflect2.NameDecoder;
import app.reflect2.ShiftSeed;
import app.reflect2.TextDecoder;

import app.compose.screens.l0_2;

public final class LongTriple {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongTriple)) {
            return false;
        }
        LongTriple other = (LongTriple) obj;
        long ownFirst = this.first;
        long otherFirst = other.first;
        // The nested checks return false as soon as one component differs, and third is compared
        // only when first and second match.
        if (d1.q_2.c(ownFirst, otherFirst)) {
            if (d1.q_2.c(this.second, other.second)) {
                return d1.q_2.c(this.third, other.third);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int staticValue = d1.q_2.h;
        long firstValue = this.first;
        // Example: first = -1L folds to (int)(0xFFFFFFFF00000000L) = 0, so an all-ones value adds
        // nothing before the multiply.
        int result = ((int) (firstValue ^ (firstValue >>> 32))) * 31;
        // l0_2.d takes the second long, the running result and 31, and its output is the base for
        // the third component.
        result = l0_2.d(this.second, result, 31);
        long thirdValue = this.third;
        // third is folded the same way and added with no final multiply.
        return ((int) (thirdValue ^ (thirdValue >>> 32))) + result;
    }

    @Override
    public final String toString() {
        String firstText = d1.q_2.i(this.first);
        String secondText = d1.q_2.i(this.second);
        String thirdText = d1.q_2.i(this.third);
        int seed = ShiftSeed.value();
        int seed2 = ShiftSeed.value();
        String prefix = TextDecoder.decode("", (short) (seed ^ 0xffffac7b), (short) (seed2 ^ 0xffffa105));
        short key = (short) (MaskSeed.value() ^ 0xffffd27b);
        // decode the masked separator
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
            index++;
        }
        // b_2.s receives the pieces in display order: prefix, first, separator, second, then the
        // piece that comes before third.
        StringBuilder builder = androidx.activity.b_2.s(prefix, firstText, new String(codes, 0, index), secondText,
                LabelDecoder.decode("", (short) (HashSeed.value() ^ 0xffffd707)));
        int seed3 = MaskSeed.value();
        // b_2.n appends third and the closing piece and returns the finished string.
        return androidx.activity.b_2.n(builder, thirdText,
                NameDecoder.decode("", (short) (seed3 ^ 0xffff813c), (short) (MaskSeed.value() ^ 0xffffa06b)));
    }
}

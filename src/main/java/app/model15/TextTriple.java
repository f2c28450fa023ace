/*
 * Immutable holder of three strings, where the first two are required and the third may be null.
 * equals compares all three, and hashCode combines them with multiplier 31. toString joins the
 * three with separators computed at call time by several decoders keyed from SeedSourceF and
 * RandomSource2. The builder, third and a final separator go to a helper, and its String result is
 * returned.
 */
package app.model15;

import app.hash.HashCodes;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TextTriple extends BaseResult {
    public final String first;
    public final String second;
    public final String third;

    public TextTriple(String first, String second, String third) {
        super();
        // first and second are checked before any assignment; third is stored without a check.
        Objects2.requireNonNull(first, LibraryLocator.decryptString("", (short) (SeedSourceD.next() ^ 0xffff9c5f)));
        Objects2.requireNonNull(second, IntegrityChecker.decodeString("", (short) (SeedSourceD.next() ^ 0xffff89df),
                (short) (SeedSourceD.next() ^ 0xffffac5d)));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof TextTriple)) return false;
        TextTriple other = (TextTriple) that;
        if (!Objects2.valuesEqual(this.first, other.first)) return false;
        if (!Objects2.valuesEqual(this.second, other.second)) return false;
        if (!Objects2.valuesEqual(this.third, other.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // first is non-null after construction, so its hashCode is called directly; second goes
        // through HashCodes.combine, and a null third adds 0 with no trailing multiply.
        int temp = first.hashCode() * 31;
        temp = HashCodes.combine(second, temp, 31);
        temp = temp + (third == null ? 0 : third.hashCode());
        return temp;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("", (short) (SeedSourceF.next() ^ 0xffffd6f7),
                (short) (SeedSourceF.next() ^ 0xffff9bd8))).append(first)
                .append(CheckUtils.decodeWithKeys("", (short) (SeedSourceF.next() ^ 0xffffee8e),
                        (short) (SeedSourceF.next() ^ 0xffffeac2))).append(second);
        // decode the next separator inline
        short key = (short) (SeedSourceF.next() ^ 0xffffb30a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character code is raised by three times key plus its position, so consecutive
            // characters shift by one more each step.
            codes[index] = codec.charOf(codec.codeOf(ch) + key + key + key + index);
            index++;
        }
        builder.append(new String(codes, 0, index));
        // third is appended by the helper call, so a null third is handled there and not by the
        // builder code above.
        return androidx.activity.b_2.n(builder, third,
                SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffa975)));
    }
}

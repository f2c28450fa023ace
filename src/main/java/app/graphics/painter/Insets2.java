/*
 * Immutable four-float inset value with equality, hashing and a text form. equals compares fields
 * with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. toString joins decoded labels
 * with the four values and closes the text with a parenthesis via ComposeUtils.appendAndClose.
 */
package app.graphics.painter;

import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class Insets2 extends NameConstants {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets2(float left, float top, float right, float bottom) {
        super(true, false, 2);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Insets2)) {
            return false;
        }
        final Insets2 o = (Insets2)other;
        if (Float.compare(this.left, o.left) != 0) return false;
        if (Float.compare(this.top, o.top) != 0) return false;
        if (Float.compare(this.right, o.right) != 0) return false;
        if (Float.compare(this.bottom, o.bottom) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // left's hash is multiplied by 31, top and right are folded in by StringTables.combine
        // with 31, and bottom's hash is added last with no further multiply.
        int h = Float.hashCode(left) * 31;
        h = StringTables.combine(top, h, 31);
        h = StringTables.combine(right, h, 31);
        return Float.hashCode(bottom) + h;
    }

    @Override
    public String toString() {
        final int seed1 = RandomSource2.seed();
        // Each label is decoded with a 16-bit key derived from a fresh seed, and the next value is
        // appended after it.
        final StringBuilder builder = new StringBuilder(CheckUtils.decode("",
                (short) ((seed1 | 0xfffffe2f) & (~seed1 | ~-465)))).append(left);

        final int seed2 = RandomSource2.seed();
        builder.append(ReflectiveUtils.decode("", (short) (~-30078 & seed2 | ~seed2 & ~0x757d)))
                .append(top);

        // the remaining text parts are rebuilt char by char from their encoded form
        final int seed3 = PcgRandom.seed();
        final short key3 = (short) (~-22353 & seed3 | ~seed3 & ~0x5750);
        final int[] codes3 = new int["".length()];
        final CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            final int code = cursor3.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is raised by key3 XOR its index, so index 0 adds key3 itself.
            codes3[n3] = codec.fromValue((key3 ^ n3) + codec.toValue(code));
            n3++;
        }
        builder.append(new String(codes3, 0, n3)).append(right);

        final int seed4 = SlotStore.seed();
        final short key4 = (short) (~-5054 & seed4 | ~seed4 & ~0x13bd);
        final int[] codes4 = new int["".length()];
        final CharCursor cursor4 = new CharCursor("");
        int n4 = 0;
        while (cursor4.hasNext()) {
            final int code = cursor4.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is raised by key4 plus its index.
            codes4[n4] = codec.fromValue(key4 + n4 + codec.toValue(code));
            n4++;
        }
        // The last label and bottom are appended, and the text is closed with ')'.
        return ComposeUtils.appendAndClose(builder.append(new String(codes4, 0, n4)), bottom, ')');
    }

}

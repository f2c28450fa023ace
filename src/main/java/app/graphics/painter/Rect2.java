/*
 * Immutable rectangle of four floats with value equality, hashing and a text form. equals uses
 * Float.compare, so NaN matches NaN and 0.0f does not match -0.0f. toString rebuilds four labels
 * from encoded forms, each with its own key rule. It interleaves them with left, top, right and
 * bottom and closes the text with ')'.
 */
package app.graphics.painter;

import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.compose.screens.StringTables;

public final class Rect2 extends NameConstants {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        super(false, true, 1);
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
        if (!(other instanceof Rect2)) {
            return false;
        }
        final Rect2 o = (Rect2)other;
        if (Float.compare(this.left, o.left) != 0) return false;
        if (Float.compare(this.top, o.top) != 0) return false;
        if (Float.compare(this.right, o.right) != 0) return false;
        if (Float.compare(this.bottom, o.bottom) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same scheme as Insets2: left's hash times 31, top and right folded in by
        // StringTables.combine, and bottom's hash added last.
        int h = Float.hashCode(left) * 31;
        h = StringTables.combine(top, h, 31);
        h = StringTables.combine(right, h, 31);
        return Float.hashCode(bottom) + h;
    }

    @Override
    public String toString() {
        // each text part is rebuilt char by char from its encoded form
        final short key1 = (short) (PcgRandom.seed() ^ 0xffff8faa);
        final int[] codes1 = new int["".length()];
        final CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            final int code = cursor1.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is lowered by three times key1 plus its index; at index 2 that is 3*key1 +
            // 2.
            codes1[n1] = codec.fromValue(codec.toValue(code) - (key1 + key1 + key1 + n1));
            n1++;
        }
        final StringBuilder builder = new StringBuilder(new String(codes1, 0, n1)).append(left);

        final short key2 = (short) (SeedSourceF.seed() ^ 0xffffc90e);
        final int[] codes2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            final int code = cursor2.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is lowered by key2 XOR its index.
            codes2[n2] = codec.fromValue(codec.toValue(code) - (key2 ^ n2));
            n2++;
        }
        builder.append(new String(codes2, 0, n2)).append(top);

        final int seed3 = RandomSource.seed();
        final short key3 = (short) ((seed3 | 0xffffe569) & (~seed3 | ~-6807));
        final int[] codes3 = new int["".length()];
        final CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            final int code = cursor3.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is raised by key3 XOR its index.
            codes3[n3] = codec.fromValue((key3 ^ n3) + codec.toValue(code));
            n3++;
        }
        builder.append(new String(codes3, 0, n3)).append(right);

        final int seed4 = RandomSource.seed();
        final short key4 = (short) (~-26013 & seed4 | ~seed4 & ~0x659c);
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
        // Appends the last label and bottom, then closes the text with ')'.
        return ComposeUtils.appendAndClose(builder.append(new String(codes4, 0, n4)), bottom, ')');
    }

}

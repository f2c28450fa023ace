/*
 * Immutable width and height pair with value equality and a 31-based hash. Its text form is built
 * from a decoded prefix, the width, a decoded separator and the height.
 */
package app.graphics.painter;

import app.compose.util2.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class Size extends NameConstants {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        super(false, true, 1);
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        final Size o = (Size)other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart.
        if (Float.compare(this.width, o.width) != 0) return false;
        if (Float.compare(this.height, o.height) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(width);
        // The standard 31 * h + next combination of the two field hashes.
        h = 31 * h + Float.hashCode(height);
        return h;
    }

    @Override
    public String toString() {
        final int seedA = SeedSourceD.seed();
        final short maskA = (short) ((seedA | 0xffffa061) & (~seedA | ~-24479));
        final int seedB = SeedSourceD.seed();
        final short maskB = (short) ((seedB | 0xffffedcc) & (~seedB | ~-4660));
        // The prefix is decoded from a pair of 16-bit masks, each derived from its own SeedSourceD
        // seed.
        final StringBuilder builder = new StringBuilder(SignatureUtils.decodePair("", maskA, maskB)).append(width);

        // the separator is rebuilt char by char from its encoded form
        final int seed2 = SlotStore.seed();
        final short key2 = (short) (~-1081 & seed2 | ~seed2 & ~0x438);
        final short offset2 = (short) (SlotStore.seed() ^ 0xffffa953);
        final int[] codes2 = new int["".length()];
        final CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            final int code = cursor2.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Each code is raised by key2 plus its index and lowered by offset2, so index 1 adds
            // key2 + 1 - offset2.
            codes2[n2] = codec.fromValue(key2 + n2 + codec.toValue(code) - offset2);
            n2++;
        }
        // Appends the separator and height, then closes the text with ')'.
        return ComposeUtils.appendAndClose(builder.append(new String(codes2, 0, n2)), height, ')');
    }

}

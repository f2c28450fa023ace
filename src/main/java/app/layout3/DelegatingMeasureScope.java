/*
 * Wraps a LayoutDensityScope together with a fixed layout direction so the pair can act as a
 * MeasureScope. Every density and size conversion is forwarded unchanged to the wrapped scope, and
 * only getLayoutDirection answers from this object's own field. The constructor null-checks both
 * arguments before assigning anything, so a finished instance never holds null in either field.
 * IntrinsicMeasurePolicy builds one of these around the scope it receives, passing that scope's
 * own direction.
 */
package app.layout3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSource;
import app.util3.Objects2;
import geom.packed.Direction;

public final class DelegatingMeasureScope implements MeasureScope, LayoutDensityScope {
    /**
     * Receives every conversion call; nothing is cached here, so results follow the wrapped scope.
     */
    public final LayoutDensityScope scope;
    /**
     * Reported by getLayoutDirection in place of the wrapped scope's direction.
     */
    public final Direction layoutDirection;

    @Override
    public final long packedSizeToPx(long size) {
        return this.scope.packedSizeToPx(size);
    }

    @Override
    public final float packedSizeToSp(long size) {
        return this.scope.packedSizeToSp(size);
    }

    @Override
    public final long intToPackedSize(int i) {
        return this.scope.intToPackedSize(i);
    }

    @Override
    public final float floatToSp(float f) {
        return this.scope.floatToSp(f);
    }


    @Override
    public final float dpToPx(float f) {
        return this.scope.dpToPx(f);
    }

    @Override
    public final int dpToPxRounded(float f) {
        return this.scope.dpToPxRounded(f);
    }

    @Override
    public final long dpSizeToPx(long size) {
        return this.scope.dpSizeToPx(size);
    }

    @Override
    public final float packedSizeToDp(long size) {
        return this.scope.packedSizeToDp(size);
    }


    @Override
    public final float intToDp(int i) {
        return this.scope.intToDp(i);
    }

    @Override
    public final float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }


    public DelegatingMeasureScope(LayoutDensityScope scope, Direction layoutDirection) {
        // decodes the messages for the null checks
        short key = (short) (SeedSource.getInt() ^ -6159);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
            // (a & b) + (a | b) equals a + b, so this advances index by one; for example index 2
            // gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // The scope is checked before the direction, and neither field is assigned until both
        // checks pass.
        Objects2.checkNotNull(scope, new String(codes, 0, index));
        int seed = PcgRandom.getInt();
        short directionKey = (short) (~-10114 & seed | ~seed & ~10113);
        int[] directionCodes = new int["".length()];
        CharCursor directionCursor = new CharCursor("");
        int directionIndex = 0;
        while (directionCursor.hasNext()) {
            int codePoint = directionCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is the key XORed with the position rather than a sum.
            directionCodes[directionIndex] = codec.fromValue(codec.toValue(codePoint) - (directionKey ^ directionIndex));
            directionIndex = (directionIndex & 1) + (directionIndex | 1);
        }
        Objects2.checkNotNull(layoutDirection, new String(directionCodes, 0, directionIndex));
        this.layoutDirection = layoutDirection;
        this.scope = scope;
    }

    @Override
    public Direction getLayoutDirection() {
        return layoutDirection;
    }
}

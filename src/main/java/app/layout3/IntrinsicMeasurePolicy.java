/*
 * Measure policy whose four default intrinsic queries all run through the single measure method.
 * Each default null-checks its scope and wraps it in a DelegatingMeasureScope that keeps the
 * scope's own direction. It wraps the measurable in a SettleAction tagged with min or max and with
 * width or height, and packs constraints from the supplied cross-axis size. Width queries read
 * getWidth of the result and height queries read getHeight, so implementers only have to supply
 * measure.
 */
package app.layout3;

import app.clause.ComposableFactory;
import app.geometry2.ModifierNode;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public interface IntrinsicMeasurePolicy extends ModifierNode {
    /**
     * The only abstract method; every intrinsic default produces its answer by calling it once.
     */
    MeasureResult measure(MeasureScope density, Constraints m, long size);


    default int minIntrinsicWidth(LayoutDensityScope scope, IntrinsicMeasurable measurable, int availableHeight) {
        // decodes the message for the null check
        int seed = PcgRandom.getInt();
        short key = (short) (~-281 & seed | ~seed & ~280);
        short offsetKey = (short) (PcgRandom.getInt() ^ -14531);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) is key + index; for example key 4 and index 1 give 0 +
            // 5 = 5, and offsetKey is then subtracted as well.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) - offsetKey);
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(scope, new String(codes, 0, index));
        // Width is asked with 0 in the width slot and availableHeight in the height slot, and the
        // measured width becomes the minimum intrinsic width.
        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), new SettleAction(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width), ComposableFactory.packConstraints(0, availableHeight, 7)).getWidth();
    }

    default int maxIntrinsicWidth(LayoutDensityScope scope, IntrinsicMeasurable measurable, int availableHeight) {
        // decodes the message for the null check
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | -24583) & (~seed | ~-24583));
        int offsetSeed = PcgRandom.getInt();
        short offsetKey = (short) (~-30543 & offsetSeed | ~offsetSeed & ~30542);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key + index;
            // (shift & value) + (shift | value) equals shift + value, so each code point is raised
            // by the key plus its position, less offsetKey.
            codes[index] = codec.fromValue((shift & value) + (shift | value) - offsetKey);
            index++;
        }
        Objects2.checkNotNull(scope, new String(codes, 0, index));
        // This matches minIntrinsicWidth except that the SettleAction is tagged Max.
        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), new SettleAction(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width), ComposableFactory.packConstraints(0, availableHeight, 7)).getWidth();
    }


    default int maxIntrinsicHeight(LayoutDensityScope scope, IntrinsicMeasurable measurable, int availableWidth) {
        Objects2.checkNotNull(scope, AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ -21591)));
        // Height queries swap the slots: availableWidth goes first and 0 second, and the result's
        // height is returned.
        return this.measure(new DelegatingMeasureScope(scope, scope.getLayoutDirection()), new SettleAction(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height), ComposableFactory.packConstraints(availableWidth, 0, 13)).getHeight();
    }


    default int minIntrinsicHeight(LayoutDensityScope density, IntrinsicMeasurable measurable, int availableWidth) {
        short key = (short) (MersenneRandom.nextInt() ^ -15178);
        int seed = MersenneRandom.nextInt();
        // This check uses two keys drawn from MersenneRandom instead of PcgRandom.
        Objects2.checkNotNull(density, ByteStreams.decodeStringWithKey("", key, (short) (~-32274 & seed | ~seed & ~32273)));
        return this.measure(new DelegatingMeasureScope(density, density.getLayoutDirection()), new SettleAction(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height), ComposableFactory.packConstraints(availableWidth, 0, 13)).getHeight();
    }
}

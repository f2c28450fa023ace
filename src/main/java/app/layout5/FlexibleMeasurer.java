/*
 * Measures its single child with constraints loosened along a chosen axis. It then clamps the
 * child's size back into the incoming constraints and gives placement to a PlacementBlock built
 * from this node, the clamped size, the placeable and the scope. The direction and unbounded
 * fields decide which minimums are kept and which maximums are lifted.
 */
package app.layout5;

import app.clause.ComposableFactory;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import collections.EmptyMap;

import app.function.Function2;

import app.geometry2.ModifierNodeBase;

import app.layout3.MeasureNode;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import measure.Placeable;

import tree.LayoutModifierNode;

import app.ui.util.AppUtils;

import units.PackedConstraints;

import app.util3.Objects2;

public final class FlexibleMeasurer extends ModifierNodeBase implements LayoutModifierNode {

    /**
     * A value of 1 keeps the incoming minimum width and maximum width, and 2 keeps the incoming
     * minimum height and maximum height. With any other value both minimums drop to 0.
     */
    public int direction;

    /**
     * When set, the child's maximum width becomes Integer.MAX_VALUE unless direction is 1, and its
     * maximum height becomes Integer.MAX_VALUE unless direction is 2.
     */
    public boolean unbounded;

    public Function2 placement;

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        int seed = RandomSource2.nextInt();
        short shift = (short) (~-29950 & seed | ~seed & ~0x74fd);
        // Decodes an obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // (shift & i) + (shift | i) is shift + i and is added before the XOR, so each code is
            // transformed − (table entry XOR (shift + i)).
            codes[i] = codec.mask(codec.transform(code) - (ShortTable.table[i % ShortTable.table.length] ^ (shift & i) + (shift | i)));
            i++;
        }
        Objects2.checkNotNullParameter(scope, new String(codes, 0, i));
        // For example, take direction 1, unbounded true, width 50..200 and height 0..300. The
        // child gets width 50..200 and height 0..Integer.MAX_VALUE.
        int minWidth = direction != 1 ? 0 : PackedConstraints.minWidth(constraints);
        int minHeight = direction == 2 ? PackedConstraints.minHeight(constraints) : 0;
        Placeable placeable = measurable.measure(ComposableFactory.pack(minWidth,
                direction != 1 && unbounded ? Integer.MAX_VALUE : PackedConstraints.maxWidth(constraints), minHeight,
                direction == 2 || !unbounded ? PackedConstraints.maxHeight(constraints) : Integer.MAX_VALUE));
        // The loosened constraints let the child go past the incoming bounds, so its size is
        // clamped back. A child width of 300 under a maximum of 200 is reported as 200.
        int width = AppUtils.coerceInt(placeable.width, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
        int height = AppUtils.coerceInt(placeable.height, PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
        PlacementBlock placementBlock = new PlacementBlock(this, width, placeable, height, scope);
        return scope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }
}

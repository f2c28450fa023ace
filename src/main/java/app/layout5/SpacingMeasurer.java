/*
 * Pads a child by four distances. They are rounded to pixels and summed into horizontal and
 * vertical totals. The child is measured with constraints built from the negated totals. The
 * child's size plus the totals is then fitted back to the incoming constraints. Placement goes to
 * a MultiLambda built from this node, the placeable, the scope and the number 6.
 */
package app.layout5;

import app.dispatch.MultiLambda;

import app.clause.ComposableFactory;

import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;

import collections.EmptyMap;

import app.geometry2.ModifierNodeBase;

import app.layout3.MeasureNode;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import measure.Placeable;

import tree.LayoutModifierNode;

import app.util3.Objects2;

public final class SpacingMeasurer extends ModifierNodeBase implements LayoutModifierNode {

    public float left;

    public float top;

    public float right;

    public float bottom;

    public boolean directional;

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        int seed = RandomSource.nextInt();
        Objects2.checkNotNullParameter(scope,
                ByteStreams.decodeStringWithKey("", (short) ((seed | 0xffffcf22) & (~seed | ~-12510)),
                (short) (RandomSource.nextInt() ^ 0xffffaa80)));
        int leftPx = scope.roundToPx(this.left);
        int rightPx = scope.roundToPx(this.right);
        // (a & b) + (a | b) equals a + b, so horizontal is left + right in pixels.
        int horizontal = (rightPx & leftPx) + (rightPx | leftPx);
        int topPx = scope.roundToPx(this.top);
        int vertical = scope.roundToPx(this.bottom);
        // Bitwise addition of the top spacing.
        while (topPx != 0) {
            int partial = vertical ^ topPx;
            topPx = (vertical & topPx) << 1;
            vertical = partial;
        }
        // The negated totals let the child see space reduced by the padding. The same totals are
        // added back below, so the reported size covers child plus padding.
        Placeable placeable = measurable.measure(ComposableFactory.packSpacing(-horizontal, -vertical, constraints));
        int width = ComposableFactory.width(placeable.width + horizontal, constraints);
        int placeableHeight = placeable.height;
        int height = ComposableFactory.height((placeableHeight & vertical) + (placeableHeight | vertical), constraints);
        MultiLambda placement = new MultiLambda(this, placeable, scope, 6);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}

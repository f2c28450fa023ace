/*
 * Measures its child with the incoming constraints unchanged and reports the child's own width and
 * height. Placement goes to a MultiLambda built from this node, the scope, the placeable and the
 * number 5. measure itself does not read the transform or enabled fields.
 */
package app.layout5;

import app.dispatch.MultiLambda;

import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceF;

import collections.EmptyMap;

import app.function.Function1;

import app.geometry2.ModifierNodeBase;

import app.layout3.MeasureNode;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import measure.Placeable;

import tree.LayoutModifierNode;

import app.util3.Objects2;

public final class SizeMeasurer extends ModifierNodeBase implements LayoutModifierNode {

    public Function1 transform;

    public boolean enabled;

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffd896);
        int seed = SeedSourceF.nextSeed();
        // The scope is checked before use, with a message from CheckUtils.decodeWithKeys keyed by
        // two SeedSourceF draws.
        Objects2.checkNotNullParameter(scope, CheckUtils.decodeWithKeys("", key, (short) ((seed | 0xffffdeeb) & (~seed | ~-8469))));
        // No clamping follows, so the reported size is exactly what the child returns.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        MultiLambda placement = new MultiLambda(this, scope, placeable, 5);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}

/*
 * Measures every child with the same incoming constraints and sizes the layout to the widest
 * child's width and the tallest child's height, then lays out through a MergedLambda holding the
 * placeables.
 */
package app.dispatch4;

import java.util.ArrayList;
import java.util.List;

import app.collections.EventType;
import app.lambdas.MergedLambda;
import app.layout3.Measurable;
import app.layout3.MeasurePolicy;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import app.layout3.Placeable;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        ArrayList placeables = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            placeables.add(((Measurable) list.get(i)).measure(j));
        }
        // Width and height are maximised separately: children of 40x10 and 20x30 give 40x30, and
        // no children give 0x0.
        int maxWidth = 0;
        for (int i3 = 0; i3 < placeables.size(); i3++) {
            maxWidth = Math.max(maxWidth, ((Placeable) placeables.get(i3)).width);
        }
        int maxHeight = 0;
        int i2 = 0;
        while (i2 < placeables.size()) {
            maxHeight = Math.max(maxHeight, ((Placeable) placeables.get(i2)).height);
            i2++;
        }
        // The placeables are handed to MergedLambda in measurement order.
        return measureScope.layout(maxWidth, maxHeight, EventType.EMPTY, new MergedLambda(placeables, 4));
    }
}

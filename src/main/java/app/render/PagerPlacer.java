/*
 * Measures two children against the same bounds, varying only the size passed to Payload.pack, and
 * returns the two nodes in order.
 */
package app.render;

import java.util.List;

import app.layout3.Constraints;
import app.layout3.MeasureNode;

import app.coroutine.Lists;

import geom.packed.Payload;

public final class PagerPlacer {
    public static final List placeItems(Constraints first, long bounds,
            Constraints second, int firstSize, int secondSize) {
        // Negative sizes are clamped to 0 before packing.
        return Lists.listOf(new MeasureNode[]{first.measureNode(Payload.pack(bounds, 0, firstSize < 0 ? 0 : firstSize,
                0, 0, 12)), second.measureNode(Payload.pack(bounds, 0,
                        secondSize >= 0 ? secondSize : 0, 0, 0, 12))});
    }
}

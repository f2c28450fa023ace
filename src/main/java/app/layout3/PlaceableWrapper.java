/*
 * Intrinsic layout node built straight from a two-argument block.
 */
package app.layout3;

import app.function.Function2;

public final class PlaceableWrapper extends IntrinsicLayoutNode {
    public PlaceableWrapper(Function2 block) {
        super(block);
    }
}

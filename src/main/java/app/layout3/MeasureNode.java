package app.layout3;

import kotlin.jvm.functions.Function1;

/**
 * A measured child of a layout (the Compose {@code Placeable}): the size it takes in its parent,
 * the size it measured itself at, and where it was last placed.
 */
public abstract class MeasureNode {
    /** Width the node takes in its parent. */
    public int width;
    /** Height the node takes in its parent. */
    public int height;
    /** Measured size, packed with the width in the high 32 bits and the height in the low 32 bits. */
    public long measuredSize;
    /** Position it was placed at, packed like the measured size. */
    public long placedAt;
    public float zIndex;
    public Function1 layerBlock;

    public final int measuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public final int measuredHeight() {
        return (int) measuredSize;
    }

    /** Offset of the measured content inside the size the node takes, packed like a position. */
    public final long getPositionOffset() {
        int x = (width - measuredWidth()) / 2;
        int y = (height - measuredHeight()) / 2;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Places the node at the packed position, with its z-index and graphics layer block. */
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.placedAt = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}

/*
 * Coordinates of a measured node: they convert packed positions between local, root and window
 * space and report parent, attachment, alignment lines and measured size.
 */
package app.layout3;

import app.geometry.Rect2;

public interface MeasurableNode {
    long localPositionOf(MeasurableNode sourceCoordinates, long relativeToSource);

    Rect2 getAlignmentLines(MeasurableNode variable, boolean multiDepth);

    long toLocalPosition(long position);

    long toRootPosition(long position);

    boolean isAttached();

    MeasurableNode getParent();

    long toWindowPosition(long position);

    long getMeasuredSize();
}

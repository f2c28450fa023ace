/*
 * Four inset accessors; start and end depend on layout direction.
 */
package app.layout5;

import geom.packed.Direction;

public interface Insets2 {

    float getStart(Direction dir);
    float getTop();
    float getEnd(Direction dir);
    float getBottom();
}

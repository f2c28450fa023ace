/*
 * Density scope that also reports the current layout direction.
 */
package app.layout3;

import geom.packed.Direction;
import geom.packed.DensityScope;

public interface LayoutDensityScope extends DensityScope {
    Direction getLayoutDirection();
}

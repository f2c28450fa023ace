/*
 * Keeps a rounded-rectangle description from GmsClient and builds a path from it only when its
 * four corner radii are not all equal. The constructor reads each corner's packed radius, splits
 * it with CornerRadii into x and y, and tests that all four x values agree and all four y values
 * agree. Instances compare by that source alone.
 */
package app.codec4;

import geometry.CornerRadii;
import geometry.GmsClient;
import app.util3.Objects2;

public final class CachedPaint extends SurfaceColor {
    public final GmsClient source;
    public final ConnectionMetadata paint;

    public CachedPaint(GmsClient source) {
        this.source = source;
        long bottomLeftRadius = source.bottomLeftRadius;
        float bottomLeftX = CornerRadii.getX(bottomLeftRadius);
        long bottomRightRadius = source.bottomRightRadius;
        float bottomRightX = CornerRadii.getX(bottomRightRadius);
        long topLeftRadius = source.topLeftRadius;
        long topRightRadius = source.topRightRadius;
        int sameX = bottomLeftX == bottomRightX && CornerRadii.getX(bottomRightRadius) == CornerRadii.getX(topRightRadius) && CornerRadii.getX(topRightRadius) == CornerRadii.getX(topLeftRadius) ? 1 : 0;
        int sameY = CornerRadii.getY(bottomLeftRadius) == CornerRadii.getY(bottomRightRadius) && CornerRadii.getY(bottomRightRadius) == CornerRadii.getY(topRightRadius) && CornerRadii.getY(topRightRadius) == CornerRadii.getY(topLeftRadius) ? 1 : 0;
        // A path is only built when the corners are not all alike.
        ConnectionMetadata path;
        // If every corner shares one radius, for example all 8 by 8, paint stays null; one
        // differing corner, such as a top-left of 8 by 4, makes a path filled through
        // addRoundRect(source).
        if (sameX != 0 && sameY != 0) {
            path = null;
        } else {
            path = androidx.compose.ui.graphics.a_2.g();
            path.addRoundRect(source);
        }
        this.paint = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedPaint)) {
            return false;
        }
        // Equality and hashCode depend only on source, since paint is derived from it.
        GmsClient otherSource = ((CachedPaint) other).source;
        if (!Objects2.areEqual(source, otherSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}

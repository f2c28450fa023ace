/*
 * Maps a linear animation fraction to eased progress by sampling a fixed two-segment cubic path
 * through (0.166666, 0.4), so motion starts slowly, rises steeply and then settles toward 1.
 */
package app.cards6;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

import app.state11.Easing;

/**
 * Easing along a path of two cubic segments from (0, 0) to (1, 1).
 */
public final class EmphasizedEasing implements Easing {
    @Override
    public float interpolate(float fraction) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(0.05f, 0.0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        // The path ends at (1, 1), as PathInterpolator requires of a path starting at (0, 0).
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1.0f, 1.0f, 1.0f);
        PathInterpolator interpolator = new PathInterpolator(path);
        return interpolator.getInterpolation(fraction);
    }
}

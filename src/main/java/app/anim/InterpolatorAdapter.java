/*
 * Lets an Android interpolator stand in wherever an r.z_2 is expected, passing the input unchanged
 * to getInterpolation.
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.BaseInterpolator;

public final class InterpolatorAdapter implements r.z_2 {
    public final TimeInterpolator interpolator;

    public InterpolatorAdapter(BaseInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final float a(float input) {
        return interpolator.getInterpolation(input);
    }
}

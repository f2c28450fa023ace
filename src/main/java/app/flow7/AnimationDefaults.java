/*
 * Shared animation constants: a spec that Descriptor builds from the mirrored pulse animation, and
 * a scale of 2.
 */
package app.flow7;

import app.core2.Descriptor;
import state.AnimationSpec;

public abstract class AnimationDefaults {
    public static final AnimationSpec DEFAULT_SPEC = Descriptor.withDefaults(Descriptor.mirrored(ActionLambdas.pulseAnimation), 0, 0L, 6);
    public static final float DEFAULT_SCALE = 2f;
}

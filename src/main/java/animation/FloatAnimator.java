/*
 * Common contract for settling a float from a velocity and a distance within a motion scope.
 */
package animation;

import app.flow17.MotionScope;

public interface FloatAnimator {
    Object animate(MotionScope scope, Float velocity, Float distance, CardStateHolder holder, FloatAnimationContinuation continuation);
}

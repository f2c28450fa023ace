/*
 * Resume frame for MotionAnimator.transformPair. It keeps the pending result and label between
 * suspensions, then re-enters transformPair with itself and placeholder arguments, so the call
 * relies on state held in this frame.
 */
package animation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import geom.packed.DensityScope;
import ui.drag.AnimationClock;

public final class FloatAnimationContinuation extends ContinuationImpl {
    public DensityScope target;
    public Object result;
    public AnimationClock clock;
    public int label;

    public FloatAnimationContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, which the callee clears before it
        // dispatches on the state number.
        this.label |= Integer.MIN_VALUE;
        return MotionAnimator.transformPair(null, 0.0f, 0.0f, null, null, null, null, this);
    }
}

/*
 * Resume frame for MotionRunner.runTween. It stores the value it resumes with, sets the label's
 * sign bit to mark a resumption, and re-enters runTween with itself as the continuation.
 */
package animation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TweenFloatContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MotionRunner owner;

    public TweenFloatContinuation(MotionRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runTween(null, 0.0f, null, this);
    }
}

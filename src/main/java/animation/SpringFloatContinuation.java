/*
 * Resume frame for MotionRunner.runSpring. It records the incoming value, flags the label as
 * resumed by setting its sign bit, and calls runSpring again with itself so execution continues
 * from the saved state.
 */
package animation;

import app.function.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SpringFloatContinuation extends ContinuationImpl {
    public Function1 block;
    public Object value;
    public int label;
    public final MotionRunner owner;

    public SpringFloatContinuation(MotionRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return owner.runSpring(null, 0.0f, null, this);
    }
}

/*
 * Suspension state for ValidatingFlow.emit in its Fail-mapping mode (any mode but 0), holding the
 * resume value and a label.
 */
package app.flow10;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MapContinuation extends ContinuationImpl {
    public final ValidatingFlow owner;
    public Object result;
    public int state;

    public MapContinuation(ValidatingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // emit sees the sign bit, clears it and reuses this object instead of wrapping it; the
        // null value is not read then because the label is 1.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

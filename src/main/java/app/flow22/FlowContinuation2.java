/*
 * Holds the resume state for Owner2.emit. invokeSuspend stores the resumed result, sets the top
 * bit of label, and re-enters emit with a null value and this continuation.
 */
package app.flow22;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends ContinuationImpl {
    public int label;
    public final Owner2 owner;
    public Object result;

    public FlowContinuation2(Owner2 owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

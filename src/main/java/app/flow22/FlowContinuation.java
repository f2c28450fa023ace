/*
 * Holds the resume state for SuspendDispatcher.emit. invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls emit again with a null value and this object as its
 * continuation.
 */
package app.flow22;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final SuspendDispatcher owner;
    public Object result;

    public FlowContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

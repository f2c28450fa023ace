/*
 * Holds the paused state of a FlowDispatcher.emit call so that the call can pick up where it
 * stopped.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher owner;

    public FlowCollectContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit on top of the stored label and keeps the low bits, then re-enters
        // emit with a null value and this marked continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation for a suspended SuspendDispatcher.emit call: on resume it stores the result, flags
 * state and calls emit again with itself.
 */
package app.profile5;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl
{
    public Object result;
    public int state;
    public final SuspendDispatcher repository;
    
    public FlowContinuation(final SuspendDispatcher repository, final Continuation continuation) {
        this.repository = repository;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        final int state = this.state;
        // Adds Integer.MIN_VALUE only when the sign bit is clear, so this equals state |
        // MIN_VALUE; state 3 becomes 3 + MIN_VALUE.
        this.state = (Integer.MIN_VALUE + state - (state & Integer.MIN_VALUE));
        return this.repository.emit(null, this);
    }
}

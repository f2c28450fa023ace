/*
 * Continuation frame for DispatchCollector.emit: resuming stores the result, marks the label and
 * calls emit again with this frame.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchCollector delegate;

    public FlowContinuation(DispatchCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of the label.
        label = -1 - (-1 - label & -1 - Integer.MIN_VALUE);
        return delegate.emit(null, this);
    }
}

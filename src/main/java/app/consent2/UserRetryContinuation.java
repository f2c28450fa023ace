/*
 * Coroutine frame used when DispatchCollector.emit resumes, keeping the state label and the value
 * passed back on resumption.
 */
package app.consent2;

import app.flow12.DispatchCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UserRetryContinuation extends ContinuationImpl {
    public final DispatchCollector owner;
    public int label;
    public Object result;

    public UserRetryContinuation(DispatchCollector dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entering emit so that it resumes at the saved label rather
        // than starting fresh.
        label = label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

/*
 * Coroutine frame used to resume SuspendDispatcher.emit, storing its state label and the value
 * delivered on resumption.
 */
package app.consent2;

import app.dispatch4.SuspendDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PagedRetryContinuation extends ContinuationImpl {
    public final SuspendDispatcher owner;
    public int label;
    public Object result;

    public PagedRetryContinuation(SuspendDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so emit continues from the saved label instead of
        // starting anew. The value is stored first.
        label = label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

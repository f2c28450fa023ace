/*
 * Coroutine frame that lets DispatchCollector.emit suspend and resume, keeping its label and the
 * last result across calls.
 */
package app.consent2;

import app.flow12.DispatchCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UserRefreshContinuation extends ContinuationImpl {
    public final DispatchCollector owner;
    public int label;
    public Object result;

    public UserRefreshContinuation(DispatchCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label records that the frame is resuming. The stored result is then
        // available to emit when it continues.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

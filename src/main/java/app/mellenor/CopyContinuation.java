/*
 * Continuation for RetryFlow.a's mode-0 branch.
 */
package app.mellenor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryFlow owner;

    public CopyContinuation(RetryFlow retryFlow, Continuation continuation) {
        super(continuation);
        this.owner = retryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells RetryFlow.a that this is a resume, so it reuses this object
        // and clears the bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

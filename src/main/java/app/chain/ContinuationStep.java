/*
 * Continuation for Chain.intercept: on resume it stores the result, ORs MIN_VALUE into the label
 * and re-enters intercept with a null first argument.
 */
package app.chain;

import continuation.ContinuationBase;

import coroutine.Completion;

public final class ContinuationStep extends ContinuationBase {
    public Chain chain;
    public Interceptor interceptor;
    public Object result;
    public int label;
    public final Chain owner;

    public ContinuationStep(Chain owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the label
        label = -1 - (-1 - label & -1 - Integer.MIN_VALUE);
        return owner.intercept(null, this);
    }
}

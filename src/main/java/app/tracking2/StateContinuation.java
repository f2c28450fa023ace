/*
 * Holds the suspended state of a TransactionDetailsFlow.collect call, with the resumed value in
 * result and progress in label. On resumption it sets label's sign bit and re-enters owner.collect
 * with itself and a null collector.
 */
package app.tracking2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionDetailsFlow owner;

    public StateContinuation(TransactionDetailsFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

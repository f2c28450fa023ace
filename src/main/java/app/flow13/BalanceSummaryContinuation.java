/*
 * Holds the result and label of a suspended kind 0 BalanceSummaryFlow.emit. On resumption it
 * stores the result, sets the label's top bit and calls emit again with a null value, which emit's
 * resume path does not read.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Fields flow, result and label persist across suspensions.
 */
public final class BalanceSummaryContinuation extends ContinuationImpl {
    public final BalanceSummaryFlow flow;
    public Object result;
    public int label;

    public BalanceSummaryContinuation(BalanceSummaryFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

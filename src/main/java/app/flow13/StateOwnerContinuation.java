/*
 * Continuation frame for a BalanceSummaryFlow's emit: it stores the resumed result, marks its
 * label and re-enters emit with itself.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateOwnerContinuation extends ContinuationImpl {
    public int label;
    public final BalanceSummaryFlow owner;
    public Object result;

    public StateOwnerContinuation(BalanceSummaryFlow summaryFlow, Continuation continuation) {
        super(continuation);
        this.owner = summaryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // sets the sign bit of the label
        this.label = Integer.MIN_VALUE + i - (i & Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}

/*
 * Holds the suspended state of a TransactionDetailsFlow.collect call, with a collector field, the
 * resumed value in result and progress in label. On resumption it sets label's sign bit and
 * re-enters owner.collect with itself, passing a null collector argument.
 */
package app.tracking2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MapContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public final TransactionDetailsFlow owner;

    public MapContinuation(TransactionDetailsFlow transactionDetailsFlow, Continuation continuation) {
        super(continuation);
        this.owner = transactionDetailsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

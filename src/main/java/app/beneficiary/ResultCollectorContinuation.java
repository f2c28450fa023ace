/*
 * Continuation for ResultCollector's non-zero mode. When resumed, it stores the result, flags the
 * label and calls emit again with a null value.
 */
package app.beneficiary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector collector;

    public ResultCollectorContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.collector = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit to reuse this object rather than wrap it, and emit clears the
        // bit again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

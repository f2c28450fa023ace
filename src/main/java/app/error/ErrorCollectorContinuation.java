/*
 * Resume frame for ErrorCollector.emit in its non-zero mode: invokeSuspend saves the result, sets
 * the sign bit of label to mark a resume, and calls emit again with a null value, which the
 * label-1 branch never reads.
 */
package app.error;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ErrorCollector owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public ErrorCollectorContinuation(ErrorCollector errorCollector, Continuation continuation) {
        super(continuation);
        this.owner = errorCollector;
    }
}

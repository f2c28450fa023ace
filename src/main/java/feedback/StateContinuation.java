/*
 * Continuation used while FilteringCollector.emit is suspended. On resumption it keeps the resume
 * value in result and re-enters emit with a null value and this continuation.
 */
package feedback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringCollector owner;

    public StateContinuation(FilteringCollector filteringCollector, Continuation completion) {
        super(completion);
        this.owner = filteringCollector;
    }

    @Override // app.lambda.base.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells emit it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Keeps the result and label for a suspended FilteringCollector.emit. invokeSuspend stores the
 * result, sets the label's top bit and re-enters emit with a null value and this continuation.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class FirstSuspendContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public Object result;
    public int label;

    public FirstSuspendContinuation(FilteringCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in MIN_VALUE turns label 2 into 0x80000002 and keeps the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation for a suspended FilteringCollector.emit. invokeSuspend records the result, sets the
 * label's top bit and calls emit again with null and itself.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class ThirdSuspendContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public Object result;
    public int label;

    public ThirdSuspendContinuation(FilteringCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Since -1 - x is ~x, this equals label | Integer.MIN_VALUE, so label 1 becomes 0x80000001
        // as in the other continuation classes here.
        this.label = -1 - ((-1 - Integer.MIN_VALUE) & (-1 - this.label));
        return this.collector.emit(null, this);
    }
}

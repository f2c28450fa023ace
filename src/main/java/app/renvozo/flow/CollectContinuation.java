/*
 * Keeps the suspended state of RatingCollector's variant 0 emit and resumes it by re-entering
 * emit.
 */
package app.renvozo.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public final RatingCollector collector;
    public Object result2;
    public int label2;

    public CollectContinuation(RatingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        // The sign bit tells emit that this call is a resumption, so emit clears the bit and
        // reuses this object.
        this.label2 |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Continuation used when FilteringCollector.emit suspends. On resumption it stores the result and
 * calls emit again, passing itself so that the call can carry on from its saved state.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class ResultContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public int label;
    public Object result;

    public ResultContinuation(FilteringCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit while keeping the low bits marks a resumed call, the usual Kotlin
        // state-machine convention that lets emit reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

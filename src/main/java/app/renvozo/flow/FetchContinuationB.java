/*
 * Same resume path as FetchContinuation: the result goes to result2, label2 gains its sign bit
 * through OR, and collector.emits is re-entered with null and this continuation.
 */
package app.renvozo.flow;

import app.flow12.DispatchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuationB extends ContinuationImpl {
    public int label2;
    public final DispatchCollector collector;
    public Object result2;

    public FetchContinuationB(DispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label2 |= Integer.MIN_VALUE;
        return this.collector.emits(null, this);
    }
}

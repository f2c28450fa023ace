/*
 * Keeps a DispatchCollector's suspended state; on resume it stores the result and re-enters
 * collector.emits with a null value and itself.
 */
package app.renvozo.flow;

import app.flow12.DispatchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public final DispatchCollector collector;
    public Object result2;
    public int label2;

    public FetchContinuation(DispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        // OR sets only the sign bit and leaves the lower label bits as they were.
        this.label2 |= Integer.MIN_VALUE;
        return this.collector.emits(null, this);
    }
}

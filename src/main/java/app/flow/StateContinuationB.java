/*
 * Continuation for a suspended DispatchCollector.emit: resuming stores the result, sets the sign
 * bit of label as the resume marker, then re-enters emit with a null item and this continuation.
 */
package app.flow;

import app.flow12.DispatchCollector;

public final class StateContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final DispatchCollector collector;

    public StateContinuationB(DispatchCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

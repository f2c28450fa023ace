/*
 * Resumption state for a suspended call inside ClosureStateFlowCollector.emit. result stores the
 * resumed value. invokeSuspend sets the sign bit of label and passes itself back into emit, so
 * emit continues from its saved step.
 */
package app.accountclosure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchRetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ClosureStateFlowCollector fetcher;

    public FetchRetryContinuation(ClosureStateFlowCollector closureStateFlowCollector, Continuation continuation) {
        super(continuation);
        this.fetcher = closureStateFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.emit(null, this);
    }
}

/*
 * Resumption object for a suspended emit on a FilteringCollector, holding the value delivered on
 * resume and a state word.
 */
package app.licenses;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class LicenseClearContinuation extends ContinuationImpl {
    public final FilteringCollector delegate;
    public Object result;
    public int state;

    public LicenseClearContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.delegate = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; emit receives null, so anything it needs must come from
        // result and state.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}

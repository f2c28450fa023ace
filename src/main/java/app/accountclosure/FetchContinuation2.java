/*
 * Holds the resume state for a suspended SwitchingCollector.emit call: on resume it stores the
 * result, marks label, and re-enters emit with a null value and itself as the continuation.
 */
package app.accountclosure;

import app.flow13.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public FetchContinuation2(SwitchingCollector switchingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered emit tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

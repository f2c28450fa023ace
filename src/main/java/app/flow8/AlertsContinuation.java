/*
 * Resume point for the kind-1 branch of SavingsAlertsCollector.emit: resuming stores the result
 * and calls emit again with this object, which then finishes at label 1.
 */
package app.flow8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AlertsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SavingsAlertsCollector collector;

    public AlertsContinuation(SavingsAlertsCollector host, Continuation continuation) {
        super(continuation);
        this.collector = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int label = this.label;
        // Sets the sign bit, as label | Integer.MIN_VALUE would; emit sees the set bit, clears it
        // and reuses this object instead of wrapping it.
        this.label = label + Integer.MIN_VALUE - (label & 0x80000000);
        return this.collector.emit(null, this);
    }
}

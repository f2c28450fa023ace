/*
 * Resumption object for LicenseMapCollector's fetch path (any kind but 0), holding the awaited
 * result, the state word and the downstream collector across a suspension.
 */
package app.licenses;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LicenseFlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * Holds the collector only between the await and the final emit; emit clears it before
     * emitting.
     */
    public FlowCollector downstream;
    public final LicenseMapCollector collector;

    public LicenseFlowContinuation(LicenseMapCollector licenseMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = licenseMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state = Integer.MIN_VALUE | this.state;
        return this.collector.emit(null, this);
    }
}

/*
 * Resumption object for LicenseMapCollector's kind-0 path, which maps a Value to a CompositeRecord
 * and emits it.
 */
package app.licenses;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LicenseMapContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LicenseMapCollector collector;

    public LicenseMapContinuation(LicenseMapCollector licenseMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = licenseMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit to reuse this object and clear the bit, instead of wrapping it
        // in a new one.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Resume frame for SwitchingCollector.emit. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls emit again with a null value and itself, the same pattern
 * ErrorCollectorContinuation uses with ErrorCollector.
 */
package app.error;

import app.flow13.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }

    public FetchContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.source = switchingCollector;
    }
}

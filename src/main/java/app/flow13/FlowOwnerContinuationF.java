/*
 * Continuation frame for a SwitchingCollector's emit: it stores the resumed result, flags its
 * label and calls emit again with itself as the continuation.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowOwnerContinuationF extends ContinuationImpl {
    public int label;
    public final SwitchingCollector owner;
    public Object result;

    public FlowOwnerContinuationF(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // sets the sign bit of the label
        this.label = Integer.MIN_VALUE + i - (i & Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation frame for a FilteringCollector's emit that stores the resumed result, sets the
 * label's sign bit and re-enters emit.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class OwnerContinuationC extends ContinuationImpl {
    public int label;
    public final FilteringCollector owner;
    public Object result;

    public OwnerContinuationC(FilteringCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With label 1 this gives Integer.MIN_VALUE + 1; an already set sign bit stays set.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation frame for a FilteringCollector's emit that stores the resumed result, flags its
 * label and calls emit again with itself.
 */
package app.flow13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class OwnerContinuationB extends ContinuationImpl {
    public int label;
    public final FilteringCollector owner;
    public Object result;

    public OwnerContinuationB(FilteringCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the sign bit of the label
        this.label = -1 - (-1 - this.label & -1 - Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}

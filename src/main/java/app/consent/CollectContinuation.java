/*
 * Keeps the label and resumed value for a suspended FilteringCollector.a call and re-enters that
 * method when resumed.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public final FilteringCollector owner;
    public Object result;

    public CollectContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.owner = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.label;
        // Same as label | Integer.MIN_VALUE; FilteringCollector.a tests this sign bit to reuse
        // this object.
        this.label = label + Integer.MIN_VALUE - (label & Integer.MIN_VALUE);
        return this.owner.a(null, this);
    }
}

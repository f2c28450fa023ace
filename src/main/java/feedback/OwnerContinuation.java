/*
 * Continuation for a suspended emit call on FilteringCollector. It keeps the resumed result in
 * L$0, flags label's top bit and calls emit again with itself.
 */
package feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FilteringCollector this$0;

    public OwnerContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Keeps the suspended state of RouteCollector's default branch. On resume it stores the result,
 * sets label's high bit to mark re-entry, and calls emit again with a null item, which is not read
 * once state is 1.
 */
package app.flow6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StringCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteCollector this$0;

    public StringCollectorContinuation(RouteCollector routeCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = routeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

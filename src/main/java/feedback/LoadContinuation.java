/*
 * Continuation for a suspended emit call on ModeSwitchCollector. On resume, it stores the result
 * in L$0, sets the top bit of label and re-enters emit with itself as the continuation.
 */
package feedback;

import app.filter.ModeSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ModeSwitchCollector this$0;

    public LoadContinuation(ModeSwitchCollector modeSwitchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = modeSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // null is passed as emit's value. The resumed result reaches emit only through L$0.
        return this.this$0.emit(null, this);
    }
}

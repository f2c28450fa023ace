/*
 * A continuation for a suspending emit on a SuspendDispatcher. On resume it saves the result, sets
 * label's sign bit and calls store.emit with null and itself.
 */
package app.cards.preferences;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher store;

    public StoreContinuation(SuspendDispatcher store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Integer.MIN_VALUE sets the sign bit alone, so the lower bits of label are left as they
        // were.
        label |= Integer.MIN_VALUE;
        return store.emit(null, this);
    }
}

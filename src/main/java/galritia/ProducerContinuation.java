/*
 * Resumption state for a suspending emit call on a SuspendDispatcher. On resume it stores the
 * result and sets the sign bit of label while keeping the lower bits. It then re-enters emit with
 * a null value and this object as the continuation.
 */
package galritia;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProducerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher source;

    public ProducerContinuation(
            SuspendDispatcher dispatcher,
            Continuation continuation
    ) {
        super(continuation);
        this.source =  dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result =  o;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null,this);
    }
}

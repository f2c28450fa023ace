/*
 * Continuation that carries suspended state for SuspendDispatcher.emit. When resumed, it stores
 * the result and re-enters emit with itself.
 */
package app.documents.screen;

import app.dispatch4.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferenceContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendDispatcher this$0;

    public PreferenceContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks this continuation as resumed, so emit's state machine can
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with this continuation, and null is passed as its first argument on
        // this path.
        return this.this$0.emit(null, this);
    }
}

/*
 * Continuation for a suspending emit on a SuspendDispatcher. When resumed, it stores the resume
 * value, sets the sign bit of label, and calls owner.emit again with null and itself.
 */
package feedback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch4.SuspendDispatcher;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public ReadContinuation(SuspendDispatcher suspendDispatcher, Continuation completion) {
        super(completion);
        this.owner = suspendDispatcher;
    }

    @Override // app.lambda.base.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The Integer.MIN_VALUE bit lets emit tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

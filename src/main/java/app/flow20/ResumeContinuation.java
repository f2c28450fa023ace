/*
 * Resume frame for SuspendDispatcher.emit. invokeSuspend stores the value it is resumed with and
 * sets label's sign bit. It then calls the parent's emit with a null item so the parent picks up
 * from its saved step.
 */
package app.flow20;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    /**
     * Saved step of the parent's emit. The sign bit marks that a resume is in progress.
     */
    public int label;
    public Object result;
    public final SuspendDispatcher parent;

    public ResumeContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.parent = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}

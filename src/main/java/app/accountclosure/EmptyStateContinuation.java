/*
 * Keeps the resume state for step 0 of ClosureStateFlowCollector.emit: label, the value it resumed
 * with, and the collector to call again.
 */
package app.accountclosure;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Resumes the suspended call by re-entering it with this continuation.
public final class EmptyStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ClosureStateFlowCollector owner;

    public EmptyStateContinuation(ClosureStateFlowCollector c, Continuation continuation) {
        super(continuation);
        this.owner = c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells emit this is a resume; the null value is ignored because label is
        // then 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

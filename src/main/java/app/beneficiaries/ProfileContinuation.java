/*
 * Continuation frame for SuspendDispatcher.emit that keeps its resume value in result and
 * re-enters emit with null and itself.
 */
package app.beneficiaries;

import app.dispatch4.SuspendDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher source;

    public ProfileContinuation(SuspendDispatcher suspendDispatcher, Continuation continuation) {
        super(continuation);
        this.source = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The expression is ~(~label & ~MIN_VALUE), which equals label | Integer.MIN_VALUE: a
        // label of 0 becomes MIN_VALUE and 2 becomes MIN_VALUE + 2.
        this.label = (-1) - (((-1) - this.label) & ((-1) - Integer.MIN_VALUE));
        return this.source.emit(null, this);
    }
}

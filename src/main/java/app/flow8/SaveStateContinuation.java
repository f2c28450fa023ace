/*
 * Holds the suspended state of a DispatchCollector emit call. invokeSuspend records the resumed
 * result, marks the label and calls emit again with a null value and this object.
 */
package app.flow8;

import app.flow12.DispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public int label;

    public final DispatchCollector owner;

    public Object result;

    public SaveStateContinuation(DispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering emit.
        this.label = -1 - (-1 - this.label & -1 - Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}

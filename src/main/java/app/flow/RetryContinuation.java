/*
 * Continuation frame for MappingCollector.emit: resuming saves the result, marks the label and
 * re-enters emit with this frame.
 */
package app.flow;

import app.flow.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public RetryContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int current = label;
        // Sets the sign bit of the label.
        label = current + Integer.MIN_VALUE - (current & 0x80000000);
        return owner.emit(null, this);
    }
}

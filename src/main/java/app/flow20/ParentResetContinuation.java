/*
 * Resume frame for FlowDispatcher.emit. invokeSuspend keeps the resumed value, ORs the sign bit
 * into label to flag a resume, and calls the parent's emit with a null item to carry on from that
 * label.
 */
package app.flow20;

import app.flow.FlowDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ParentResetContinuation extends ContinuationImpl {
    /**
     * Saved step of the parent's state machine. Bit 31 signals that this frame is being resumed.
     */
    public int label;
    public Object result;
    public final FlowDispatcher parent;

    public ParentResetContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.parent = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.parent.emit(null, this);
    }
}

/*
 * Resume frame for branch 3 of CollectorStage.emit. invokeSuspend saves the value, marks label
 * with the sign bit, and calls emit again with a null item. emit removes the mark and runs step 1.
 */
package app.flow20;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StageThreeContinuation extends ContinuationImpl {
    /**
     * The sign bit means the frame is being resumed. emit clears it before reading the step.
     */
    public int label;
    public Object result;
    public final CollectorStage parent;

    public StageThreeContinuation(CollectorStage flowDispatcher, Continuation continuation) {
        super(continuation);
        this.parent = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}

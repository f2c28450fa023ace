/*
 * Resume frame for SwitchingCollector.emit. It saves the value it resumes with, marks the label as
 * a resumption by setting its sign bit, and calls emit again with a null value and itself, so emit
 * continues from this frame's saved state.
 */
package login.flow;

import app.flow13.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public StateContinuationL(SwitchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

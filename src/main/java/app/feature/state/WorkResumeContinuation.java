/*
 * Resume state for SwitchingCollector.emit. The resumed result is saved in result before
 * owner.emit is called again with this object.
 */
package app.feature.state;

import app.flow13.SwitchingCollector;

public final class WorkResumeContinuation extends ha0.c_2 {
    public int label;
    public final SwitchingCollector owner;
    public Object result;

    public WorkResumeContinuation(SwitchingCollector owner, fa0.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentLabel = this.label;
        // Adding MIN_VALUE minus the existing top bit sets that bit exactly once, so a label that
        // already has it keeps its value.
        this.label = currentLabel + Integer.MIN_VALUE - (currentLabel & Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}

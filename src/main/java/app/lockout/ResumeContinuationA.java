/*
 * Continuation bound to a SwitchingCollector. invokeSuspend keeps the resumed result in result,
 * sets the top bit of label, and calls the owner's emit with a null item and this continuation.
 */
package app.lockout;

import app.flow13.SwitchingCollector;

public final class ResumeContinuationA extends ha0.c_2 {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public ResumeContinuationA(SwitchingCollector switchingCollector, fa0.e_2 continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

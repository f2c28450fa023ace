/*
 * Resume state for SuspendDispatcher.emit. invokeSuspend saves the result, sets the sign bit of
 * label with a plain OR, and calls owner.emit again with itself.
 */
package app.feature.state;

import app.dispatch4.SuspendDispatcher;

public final class PageFlagContinuation extends ha0.c_2 {
    public int label;
    public final SuspendDispatcher owner;
    public Object result;

    public PageFlagContinuation(SuspendDispatcher owner, fa0.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

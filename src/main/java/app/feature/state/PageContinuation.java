/*
 * Resume state for a suspended SuspendDispatcher.emit call. It stores the resumed result, marks
 * the label and calls owner.emit again with itself.
 */
package app.feature.state;

import app.dispatch4.SuspendDispatcher;

public final class PageContinuation extends ha0.c_2 {
    public int label;
    public final SuspendDispatcher owner;
    public Object result;

    public PageContinuation(SuspendDispatcher owner, fa0.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentLabel = this.label;
        // x + MIN_VALUE - (x & MIN_VALUE) sets only the sign bit. For example, 0 becomes
        // Integer.MIN_VALUE, and a label that already has the bit stays unchanged.
        this.label = currentLabel + Integer.MIN_VALUE - (currentLabel & Integer.MIN_VALUE);
        return this.owner.emit(null, this);
    }
}

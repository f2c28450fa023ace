/*
 * Continuation frame that stores the value it resumes with, sets the top bit of label and then
 * calls ModeSwitchCollector.emit again with a null value and itself as the continuation.
 */
package app.beneficiary;

import app.filter.ModeSwitchCollector;

/**
 * Coroutine step for LoadContinuation.
 *
 */
public final class LoadContinuation extends ha0.c_2 {

    public Object result;
    public int label;
    public final ModeSwitchCollector context;

    public LoadContinuation(ModeSwitchCollector manageBalance, fa0.e_2 continuation) {
        super(continuation);
        this.context = manageBalance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return this.context.emit(null, this);
    }
}

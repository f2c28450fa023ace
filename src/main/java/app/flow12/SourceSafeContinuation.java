/*
 * Resumption frame for an AccountClosureStep: it saves the result and state label, and re-enters
 * the step's emit with itself when resumed.
 */
package app.flow12;

import app.closure.AccountClosureStep;

public final class SourceSafeContinuation extends ha0.c_2 {
    public Object result;
    public final AccountClosureStep source;
    public int label;

    public SourceSafeContinuation(AccountClosureStep accountClosureStep, fa0.e_2 continuation) {
        super(continuation);
        this.source = accountClosureStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set so the re-entered emit sees this frame as resuming, not as a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}

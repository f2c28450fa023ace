package app.flow23;

import app.flow12.DispatchCollector;

/**
 * Holds resume state for DispatchCollector.emit: invokeSuspend records the result, sets the sign
 * bit of label while keeping its low bits, and calls emit with null and itself.
 */
public final class StepThreeContinuation extends ha0.c_2 {
    public final DispatchCollector delegate;
    public Object result;
    public int label;

    public StepThreeContinuation(DispatchCollector dispatchCollector, fa0.e_2 completion) {
        super(completion);
        this.delegate = dispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}

/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and re-enters
 * FilteringCollector.emit with a null value and itself as the continuation.
 */
package app.licenses2;

import feedback.FilteringCollector;

public final class ResumeCallbackB extends ha0.c_2 {
    public Object result;
    public int label;
    public final FilteringCollector delegate;

    public ResumeCallbackB(FilteringCollector collector, fa0.e_2 completion) {
        super(completion);
        this.delegate = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}

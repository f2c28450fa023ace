/*
 * Continuation frame that stores the value it resumes with, sets the sign bit of label and then
 * calls ResultCollector.collect again with a null value and itself.
 */
package app.beneficiary;

/**
 * Coroutine step for RefreshContinuation.
 *
 */
public final class RefreshContinuation extends ha0.c_2 {

    public Object result;
    public int label;
    public final ResultCollector collector;

    public RefreshContinuation(ResultCollector flowCollector, fa0.e_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}

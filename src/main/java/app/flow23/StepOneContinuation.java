package app.flow23;

/**
 * Holds resume state for EventCollector.collect: invokeSuspend records the result, sets the sign
 * bit of label, and calls collect again with null and itself.
 */
public final class StepOneContinuation extends ha0.c_2 {
    public final EventCollector delegate;
    public Object result;
    public int label;

    public StepOneContinuation(EventCollector eventCollector, fa0.e_2 completion) {
        super(completion);
        this.delegate = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}

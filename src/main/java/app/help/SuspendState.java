/*
 * Continuation frame for FaqMessageCollector.collect that holds the resume label and the latest
 * result. Resuming stores the result, marks the label and calls collect again with this frame.
 */
package app.help;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationImpl {

    public int label;
    public Object result;
    public final FaqMessageCollector owner;

    public SuspendState(FaqMessageCollector faqMessageCollector, Continuation continuation) {
        super(continuation);
        this.owner = faqMessageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits alone: label 1 becomes 0x80000001,
        // and a label already marked gets 0 added.
        this.label += Integer.MIN_VALUE - (Integer.MIN_VALUE & this.label);
        return this.owner.collect(null, this);
    }
}

/*
 * Saves the state of one ValidatingFlow.a call across a suspension and re-enters that method when
 * resumed.
 */
package app.archive2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectContinuation extends ContinuationImpl {
    public ValidatingFlow savedFlow;
    public Object result;
    public int label;

    public final ValidatingFlow flow;

    public CollectContinuation(ValidatingFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so a() reuses this object and clears the bit rather than
        // wrapping it anew.
        this.label |= Integer.MIN_VALUE;
        return this.flow.a(null, this);
    }
}

/*
 * Carries the suspended state of UrlFetchFlow.a between resumptions: invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls a again with this same frame.
 */
package app.licenses2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UrlFetchFlow outer;

    public FetchContinuation(final UrlFetchFlow flow, final Continuation completion) {
        super(completion);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells UrlFetchFlow.a to reuse this frame rather than wrap a new one; a
        // clears the bit again before it reads the state.
        this.label |= Integer.MIN_VALUE;
        return outer.a((Object) null, this);
    }
}

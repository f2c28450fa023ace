/*
 * OwnerContinuation is the continuation CollectorStage.a resumes through, storing the result and
 * re-entering a.
 */
package app.flow20;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CollectorStage owner;

    public OwnerContinuation(CollectorStage owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR sets the sign bit while keeping the lower state bits of label.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}

/*
 * Keeps the suspended state of a ClosureCollector.a call: resuming stores the delivered value in
 * result, marks label with the sign bit and re-enters owner with a null value.
 */
package app.contactus.ui;

import app.accountclosure.ClosureCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProviderWriteContinuation extends ContinuationImpl {
    public int label;
    public final ClosureCollector owner;
    public Object result;

    public ProviderWriteContinuation(ClosureCollector closureCollector, Continuation continuation) {
        super(continuation);
        this.owner = closureCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume marker is the top bit, so the lower bits still hold the step number the owner
        // saved before it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

/*
 * Keeps the suspended state of a ClosureCollector.a call: resuming stores the delivered value,
 * sets the sign bit of label and calls the owner again with a null value.
 */
package app.contactus.ui;

import app.accountclosure.ClosureCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProviderStepContinuation extends ContinuationImpl {
    public int label;
    public final ClosureCollector owner;
    public Object result;

    public ProviderStepContinuation(ClosureCollector closureCollector, Continuation continuation) {
        super(continuation);
        this.owner = closureCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.label;
        // Adds MIN_VALUE only when the sign bit is clear and cancels it out otherwise, so the
        // result matches label | Integer.MIN_VALUE; for example 2 becomes 0x80000002.
        this.label = label + Integer.MIN_VALUE - (label & 0x80000000);
        return this.owner.a(null, this);
    }
}

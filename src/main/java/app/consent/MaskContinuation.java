/*
 * Holds the label and resumed value for a suspended DispatchCollector.a call and re-enters that
 * method with a null value when resumed.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.flow12.DispatchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MaskContinuation extends ContinuationImpl {
    public int label;
    public final DispatchCollector owner;
    public Object result;

    public MaskContinuation(DispatchCollector dispatchCollector, Continuation continuation) {
        super(continuation);
        this.owner = dispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the saved label bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

/*
 * Continuation for ItemClickAction.handle: on resume it stores the result, flags its label and
 * calls handle again, passing itself.
 */
package app.flow8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemClickAction vm;

    public DelegatingContinuation(ItemClickAction itemClickAction, Continuation continuation) {
        this.vm = itemClickAction;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the call as resumed
        this.label = -1 - (-1 - this.label & -1 - Integer.MIN_VALUE);
        // null is passed as the first argument; handle gets the state from this continuation.
        return this.vm.handle(null, this);
    }
}

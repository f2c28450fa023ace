/*
 * Holds the resume state for a suspended Context2.proceed call: on resume it records the result,
 * marks label, and re-enters proceed with a null argument and itself as the continuation.
 */
package app.accountclosure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Context2 context;

    public SyncContinuation(Context2 context2, Continuation continuation2) {
        super(continuation2);
        this.context = context2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets the re-entered proceed distinguish a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.context.proceed(null, this);
    }
}

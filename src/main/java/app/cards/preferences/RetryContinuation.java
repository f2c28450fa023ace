/*
 * A continuation for a ModeSwitchCollector emit. Resuming it stores the result, flags label's sign
 * bit and re-enters source.emit, passing null and this object.
 */
package app.cards.preferences;

import app.filter.ModeSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModeSwitchCollector source;

    public RetryContinuation(ModeSwitchCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes, so any state already held in the lower bits of label
        // survives.
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}

/*
 * A continuation frame for a suspending DelayedEmitCollector.resume call. On resumption it stores
 * the result, marks the label and calls resume again with itself, so resume can read back the
 * saved collector, value and step.
 */
package app.flow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    // state kept across suspension
    public DelayedEmitCollector savedCollector;
    public Object savedValue;
    public Object result;
    public int label;
    public final DelayedEmitCollector source;

    public SuspendResumeContinuation(DelayedEmitCollector delayedEmitCollector, Continuation continuation) {
        super(continuation);
        this.source = delayedEmitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // -1 - (-1 - label & -1 - MIN_VALUE) equals label | Integer.MIN_VALUE, which sets the sign
        // bit while keeping the lower step bits.
        this.label = (-1 - (-1 - this.label & -1 - Integer.MIN_VALUE));
        return this.source.resume(null, this);
    }
}

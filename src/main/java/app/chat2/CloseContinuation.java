/*
 * Saves the state of a suspended SwitchCollector.emit call: owner is fixed at construction, and on
 * resumption invokeSuspend stores the delivered result and calls emit(null, this) again, so the
 * call continues from label.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CloseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchCollector owner;

    public CloseContinuation(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Старший бит метки отмечает возобновление
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

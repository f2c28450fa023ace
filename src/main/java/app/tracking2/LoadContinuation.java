/*
 * Holds the suspended state of a ModeSwitchCollector.emit call, keeping the resumed value in
 * result and progress in label. On resumption it sets label's sign bit and re-enters owner.emit
 * with itself, passing a null value.
 */
package app.tracking2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.filter.ModeSwitchCollector;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModeSwitchCollector owner;

    public LoadContinuation(ModeSwitchCollector modeSwitchCollector, Continuation continuation) {
        super(continuation);
        this.owner = modeSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

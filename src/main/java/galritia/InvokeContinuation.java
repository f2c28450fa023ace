/*
 * Resumption state for a suspending emit call on a SwitchingCollector. invokeSuspend records the
 * resume value and sets the sign bit of label, keeping its lower bits. It then calls emit again,
 * passing a null value and itself as the continuation.
 */
package galritia;

import app.flow13.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector source;

    public InvokeContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.source =  switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result =  o;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null,this);
    }
}

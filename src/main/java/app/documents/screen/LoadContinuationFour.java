/*
 * Continuation that carries suspended state for ModeSwitchCollector.emit. When resumed, it stores
 * the result and re-enters emit with itself.
 */
package app.documents.screen;

import app.filter.ModeSwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuationFour extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ModeSwitchCollector this$0;

    public LoadContinuationFour(ModeSwitchCollector modeSwitchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = modeSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks this continuation as resumed, so emit's state machine can
        // tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with this continuation, and null is passed as its first argument on
        // this path.
        return this.this$0.emit(null, this);
    }
}

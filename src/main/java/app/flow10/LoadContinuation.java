/*
 * Carries a SwitchingCollector emit call across suspension by storing the value it was resumed
 * with and its state label.
 */
package app.flow10;

import app.flow13.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final SwitchingCollector owner;
    public Object result;
    public int state;

    public LoadContinuation(SwitchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Raising the sign bit flags this state as a resumption before emit runs again with a null
        // value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

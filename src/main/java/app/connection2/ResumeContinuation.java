/*
 * Holds the paused position of a suspending call to FilteringCollector.emit: each resume stores
 * the incoming result, flags the state, and calls emit again with this same frame so the collector
 * can continue.
 */
package app.connection2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import feedback.FilteringCollector;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FilteringCollector collector;

    public ResumeContinuation(FilteringCollector filteringCollector, Continuation completion) {
        super((Continuation) completion);
        this.collector = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is forced on and the lower bits are kept, so a state of 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}

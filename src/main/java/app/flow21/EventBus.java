/*
 * Holds one shared flow, created with arguments 0 and 16 and the DROP_OLDEST overflow strategy,
 * which carries Detail events. emit pushes events into it, and the collector lambdas read the
 * public flow field directly and subscribe to it.
 */
package app.flow21;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import flow.OverflowStrategy;

import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.d1_2;

public final class EventBus implements ClientRegistry {
    public final c1_2 flow;

    public EventBus() {
        this.flow = d1_2.b(0, 16, OverflowStrategy.DROP_OLDEST, 1);
    }

    /**
     * Forwards the detail to the flow's a method. It passes the suspension marker back unchanged
     * so the caller suspends, and turns any other result into Unit.
     */
    public final Object emit(Detail detail, Continuation continuation) {
        Object result = flow.a(detail, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}

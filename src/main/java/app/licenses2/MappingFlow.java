/*
 * Flow that, when collected, wraps the given collector in a UrlFetchFlow and collects the
 * IndexedFlow into it. Each upstream value therefore reaches the collector as a Request2. It
 * returns Unit once collection ends, or passes on the suspension marker while collection is
 * suspended.
 */
package app.licenses2;

import kotlin.Unit;
import feedback.IndexedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class MappingFlow implements kotlinx.coroutines.flow.g_2 {
    public final kotlinx.coroutines.flow.g_2 upstream;
    public final CardSession owner;

    public MappingFlow(final IndexedFlow indexedFlow, final CardSession cardSession) {
        this.upstream = indexedFlow;
        this.owner = cardSession;
    }

    @Override
    public final Object d(final kotlinx.coroutines.flow.h_2 collector, final Continuation continuation) {
        final UrlFetchFlow fetchFlow = new UrlFetchFlow(collector, owner);
        final Object result = upstream.d(fetchFlow, continuation);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Unit unit = Unit.INSTANCE;

        // Any non-suspended result of the upstream collection is replaced by Unit.
        if (result != suspended) {
            return unit;
        } else {
            return result;
        }
    }
}

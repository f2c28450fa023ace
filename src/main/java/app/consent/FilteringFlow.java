/*
 * Wraps upstream so that each collector receives its values through a new FilteringCollector that
 * shares this flow's gate.
 */
package app.consent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.SourceFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state.Header;

public final class FilteringFlow implements kotlinx.coroutines.flow.g_2 {
    public final Header gate;
    public final kotlinx.coroutines.flow.g_2 upstream;

    public FilteringFlow(SourceFlow upstream, Header header) {
        this.upstream = upstream;
        this.gate = header;
    }

    @Override
    public final Object d(kotlinx.coroutines.flow.h_2 collector, Continuation continuation) {
        Object result = this.upstream.d(new FilteringCollector(collector, this.gate), continuation);
        // Passes the suspension marker back unchanged so the caller suspends; any other upstream
        // result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Flow wrapping an upstream flow. Collecting it collects the upstream through a
 * MappingFlowCollector, which turns each received value into a new one before passing it to the
 * given collector.
 */
package login.flow;

import kotlin.Unit;

import app.dispatch11.RequestHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow upstream;
    public final RequestHolder mapper;

    public MappingFlow(Flow upstream, RequestHolder mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // A new MappingFlowCollector is made for each collect call, so separate collections share
        // no collector state.
        Object collected = upstream.collect(new MappingFlowCollector(collector, mapper), completion);
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Returning the suspension marker makes the caller suspend too; otherwise collection
            // has finished and Unit is returned.
            return collected;
        }
        return Unit.INSTANCE;
    }
}

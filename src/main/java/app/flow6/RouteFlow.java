/*
 * A Flow that wraps an upstream flow. On each collect it collects that flow through a new
 * RouteCollector, which maps items and forwards them to the given collector. Index 0 and 1 pass
 * through unchanged, and any other value is sent as 2, RouteCollector's default branch.
 */
package app.flow6;

import app.data.mapping.MultiplexUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RouteFlow implements Flow {
    /**
     * Selects the RouteCollector mapping; values outside 0 and 1 behave like 2.
     */
    public final int index;
    public final Flow upstream;
    public final MultiplexUseCase resolver;

    public RouteFlow(Flow upstream, MultiplexUseCase resolver, int i) {
        this.index = i;
        this.upstream = upstream;
        this.resolver = resolver;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int i = this.index;
        Flow flow = this.upstream;
        MultiplexUseCase multiplexUseCase = this.resolver;
        switch (i) {
            case 0: {
                Object result = flow.collect(new RouteCollector(collector, multiplexUseCase, 0), continuation);
                // The upstream result is dropped: the caller gets COROUTINE_SUSPENDED while
                // collection is suspended, otherwise Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = flow.collect(new RouteCollector(collector, multiplexUseCase, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = flow.collect(new RouteCollector(collector, multiplexUseCase, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}

/*
 * Maps an upstream flow by wrapping each downstream collector in a ClosureStateFlowCollector that
 * carries the same step and dependencies. Every value the upstream emits then passes through that
 * collector's step-specific branch before it reaches the caller. Collection runs in the caller's
 * coroutine and suspends only when the upstream or downstream does.
 */
package app.accountclosure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps flows by delegating collect(FlowCollector, Continuation) to an inner flow.
public final class ClosureStateFlow implements Flow {
    /**
     * Selects the collector branch: 0 to 4 pass through unchanged, and any other value, negative
     * included, becomes 5.
     */
    public final int step;
    public final Flow upstream;
    /**
     * Handed unchanged to each collector, which reads its sink or context field.
     */
    public final JsonWriterAdapter deps;

    public ClosureStateFlow(Flow flow, JsonWriterAdapter jsonWriterAdapter, int i) {
        this.step = i;
        this.upstream = flow;
        this.deps = jsonWriterAdapter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.step) {
            case 0:
                Object result0 = this.upstream.collect(new ClosureStateFlowCollector(collector, this.deps, 0), continuation);
                // The suspension marker is passed up so the caller suspends; any other completion
                // result is replaced by Unit.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : unit;
            case 1:
                Object result1 = this.upstream.collect(new ClosureStateFlowCollector(collector, this.deps, 1), continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : unit;
            case 2:
                Object result2 = this.upstream.collect(new ClosureStateFlowCollector(collector, this.deps, 2), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
            case 3:
                Object result3 = this.upstream.collect(new ClosureStateFlowCollector(collector, this.deps, 3), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : unit;
            case 4:
                Object result4 = this.upstream.collect(new ClosureStateFlowCollector(collector, this.deps, 4), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            default:
                // Example: a step of 9 or -1 reaches this branch and builds the collector with 5.
                Object result5 = this.upstream.collect(new ClosureStateFlowCollector(collector, this.deps, 5), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : unit;
        }
    }
}

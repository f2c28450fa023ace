/*
 * Wraps an upstream flow so that each value it produces passes through a BalanceSummaryFlow of
 * kind 1 before reaching the downstream collector.
 */
package app.flow13;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class AboutBalancesFlow implements Flow {
    public final Flow upstream;
    public final Object source;

    public AboutBalancesFlow(Flow upstream, CombinedFlowSource source) {
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Kind 1 selects the tooltip branch of BalanceSummaryFlow.emit, not the kind 0 totals
        // branch.
        FlowCollector bridgeTransformedFlow = new BalanceSummaryFlow(flowCollector, this.source, 1);
        Object obj2 = this.upstream.collect(bridgeTransformedFlow, continuation);
        // Passing the suspended marker through lets the caller suspend too; otherwise collection
        // has finished and Unit is returned.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : unit;
    }
}

/*
 * A Flow that collects its source through a TransactionDetailsFlow, which wraps the downstream
 * collector and the MultiplexUseCase. The wrapper is given a mode of 0 or 1, chosen from this
 * flow's own mode.
 */
package app.tracking2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import filter.FilteredFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.data.mapping.MultiplexUseCase;

public final class SwitchingFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final MultiplexUseCase transitionCode;

    public SwitchingFlow(FilteredFlow flow, MultiplexUseCase transform, int mode) {
        this.mode = mode;
        this.source = flow;
        this.transitionCode = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 passes 0 to the wrapper; every other value, negatives included, passes 1.
        switch (this.mode) {
            case 0:
                Object objCollect = this.source.collect(new TransactionDetailsFlow(flowCollector, this.transitionCode, 0), continuation);
                // Forwards COROUTINE_SUSPENDED so the caller suspends as well. Any other
                // completion value is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Object objCollect2 = this.source.collect(new TransactionDetailsFlow(flowCollector, this.transitionCode, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}

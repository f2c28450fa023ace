/*
 * A channel-backed flow holding a three-argument transform, which ProducerEmitCoroutine calls with
 * a collector and a value. collectFlow passes a CollectSuspendLambda for this flow and collector
 * to BalanceHeader.runScoped. create rebuilds the flow with the same transform and upstream but
 * new context, capacity and overflow settings.
 */
package app.flow5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.dispatch3.BalanceHeader;
import app.function.Function3;
import kotlin.Unit;
import flow.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlow extends ChannelFlow {
    public final Function3 transform;

    public TransformFlow(Function3 function3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(i, coroutineContext, bufferOverflow, flow);
        this.transform = function3;
    }

    @Override
    public final ProducerFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new TransformFlow(transform, upstream, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectFlow(FlowCollector flowCollector, Continuation continuation) {
        Object scoped = BalanceHeader.runScoped(new CollectSuspendLambda(this, flowCollector, null), continuation);
        // Only the suspended marker is passed up; any completed result becomes Unit.
        return scoped == CoroutineSingletons.COROUTINE_SUSPENDED ? scoped : Unit.INSTANCE;
    }
}

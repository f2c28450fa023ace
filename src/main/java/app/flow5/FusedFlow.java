/*
 * A channel-backed flow that hands its upstream straight to the collector. The context, capacity
 * and overflow policy it was fused with are kept in ChannelFlow.
 */
package app.flow5;

import app.compose.util.StyleHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.Dispatcher;
import kotlin.Unit;
import flow.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FusedFlow extends ChannelFlow {
    public FusedFlow(Flow flow, StyleHolder context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        // Mask bits choose defaults, since -1 - (-1 - mask | -1 - 4) equals mask & 4. Bit 2 forces
        // capacity -3, bit 1 the EMPTY context, and bit 3 SUSPEND overflow. For example, mask 6
        // keeps onBufferOverflow but replaces both capacity and context.
        super((-1 - (-1 - mask | -1 - 4)) != 0 ? -3 : capacity, (-1 - (-1 - mask | -1 - 2)) != 0 ? Dispatcher.EMPTY : context, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, flow);
    }

    @Override
    public final ProducerFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Re-fusing keeps the same upstream and only changes the channel settings.
        return new FusedFlow(capacity, context, onBufferOverflow, upstream);
    }

    @Override
    public final Flow getUpstream() {
        return upstream;
    }

    @Override
    public final Object collectFlow(FlowCollector flowCollector, Continuation continuation) {
        Object object = upstream.collect(flowCollector, continuation);
        // Only the suspended marker is passed through; any other return from collect is reported
        // as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    public FusedFlow(int i, CoroutineContext coroutineContext, BufferOverflow bufferOverflow, Flow flow) {
        super(i, coroutineContext, bufferOverflow, flow);
    }
}

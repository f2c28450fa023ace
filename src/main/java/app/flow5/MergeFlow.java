/*
 * Merges several flows into one channel. produce wraps the channel in a single ItemClickAction
 * shared by all sources and passes one CollectIntoCoroutine per source flow to f3_2.P0. asChannel
 * builds a channel with the stored capacity and SUSPEND overflow, wraps it in a DelegatingJob
 * using the context from f3_2.W0, and starts an Event2 block on that job.
 */
package app.flow5;

import app.compose.util.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.ui.util.AppUtils;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import flow.BaseChannel;
import flow.BufferOverflow;
import flow.ChannelLike;
import flow.DelegatingJob;

import kotlinx.coroutines.flow.Flow;

public final class MergeFlow extends ProducerFlow {
    public final Iterable flows;

    public MergeFlow(Iterable iterable, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.flows = iterable;
    }

    @Override
    public final Object produce(ChannelLike channelLike, Continuation continuation) {
        // One collector instance is shared by all source flows, so all of them write into the same
        // channel.
        ItemClickAction itemClickAction = new ItemClickAction(channelLike);
        for (Flow flow : (Iterable<Flow>) flows) {
            f3_2.P0(channelLike, null, 0, new CollectIntoCoroutine(flow, itemClickAction, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ProducerFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new MergeFlow(flows, context, capacity, onBufferOverflow);
    }

    @Override
    public final DelegatingJob asChannel(CoroutineScope coroutineScope) {
        Event2 event2 = new Event2(this, null);
        // Overflow is fixed to SUSPEND here, and only the capacity comes from this flow.
        BaseChannel createChannel = AppUtils.createChannel(capacity, BufferOverflow.SUSPEND, 4);
        CoroutineContext newContext = f3_2.W0(coroutineScope, context);
        DelegatingJob delegatingJob = new DelegatingJob(newContext, createChannel);
        delegatingJob.start(1, delegatingJob, event2);
        return delegatingJob;
    }
}

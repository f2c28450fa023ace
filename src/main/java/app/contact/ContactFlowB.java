/*
 * Wraps a source flow so that collecting it passes each source value through a new ContactFlowA,
 * which turns it into a contact event for the caller's collector. Mode 0 is forwarded as 0 and
 * every other mode as 1.
 */
package app.contact;

import kotlin.Unit;

import app.accountclosure.IndexedFlow;
import app.messaging2.MessageHistoryLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that collects {@link #source} through a {@link ContactFlowA} of the same mode. */
public final class ContactFlowB implements Flow {

    public final int mode;
    public final Flow source;
    public final MessageHistoryLoader actions;

    public ContactFlowB(IndexedFlow source, MessageHistoryLoader actions, int mode) {
        this.mode = mode;
        this.source = source;
        this.actions = actions;
    }

    @Override public final Object collect(FlowCollector collector, Continuation $continuation) {
        Object done = Unit.INSTANCE;
        int mode = this.mode;
        Flow source = this.source;
        MessageHistoryLoader actions = this.actions;
        switch (mode) {
            case 0:
                {
                    // A fresh ContactFlowA is made for each collect call, so no state is shared
                    // between collections.
                    Object outcome = source.collect(new ContactFlowA(collector, actions, 0), $continuation);
                    // COROUTINE_SUSPENDED is passed on unchanged; any finished result from the
                    // source is replaced by Unit.
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : done;
                }
            default:
                {
                    Object outcome = source.collect(new ContactFlowA(collector, actions, 1), $continuation);
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : done;
                }
        }
    }
}

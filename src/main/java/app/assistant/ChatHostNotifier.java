/*
 * Runs as a two-argument coroutine body that records one analytics event through a captured
 * EventSender. create rebinds the same sender to a new continuation. invoke builds that instance
 * and runs its body at once with Unit. The body sends an event name decoded at runtime, with
 * EventType.DEFAULT, and returns Unit without suspending.
 */
package app.assistant;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.reflect2.ByteStreams;
import app.reflect2.SlotStore;
import kotlin.coroutines.Continuation;

public final class ChatHostNotifier extends ArityCompletionLambda implements Function2 {
    public final EventSender $analyticsTracker;

    public ChatHostNotifier(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.$analyticsTracker = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance, so no state is shared between runs except the sender
        // reference.
        return new ChatHostNotifier(this.$analyticsTracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast only to fit create's signature and is otherwise unused.
        ChatHostNotifier notifier = (ChatHostNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        // The sender must really be an AnalyticsTracker to reach track; a sender of any other type
        // fails here with ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.$analyticsTracker;
        // The event-name key comes from a fresh SlotStore value XORed with a constant, so the name
        // is decoded on each run.
        tracker.track(ByteStreams.decodeString("", (short) (SlotStore.nextInt() ^ 0xffffd72d)), eventType);
        return Unit.INSTANCE;
    }
}

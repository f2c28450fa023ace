/*
 * SubmitCoroutine is a coroutine body that records one analytics event. invoke casts the scope and
 * continuation, and create copies the EventSender into a new instance. invokeSuspend records a
 * decoded event name with EventType.DEFAULT and returns Unit without suspending.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmitCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender eventSender;

    public SubmitCoroutine(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.eventSender = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance sharing the same EventSender, so no coroutine state
        // carries over from an earlier run.
        return new SubmitCoroutine(this.eventSender, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        // The sender is cast to AnalyticsTracker, so any other EventSender fails here with
        // ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.eventSender;
        int seed = SeedSourceF.nextValue();
        // SeedSourceF is read twice in argument order. The first key is seed XOR -4763, written as
        // (a|b)&(~a|~b), and the second is the next seed XOR a constant.
        tracker.record(AppBootstrap.decodeStringTable("", (short) ((seed | 0xffffed65) & (~seed | ~-4763)), (short) (SeedSourceF.nextValue() ^ 0xffffda9b)), eventType);
        return Unit.INSTANCE;
    }
}

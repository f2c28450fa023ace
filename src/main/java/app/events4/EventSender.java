/*
 * A suspend lambda that sends one analytics event when run in a CoroutineScope. invoke creates a
 * fresh instance around the same client and runs invokeSuspend at once with Unit. The body casts
 * the app.analytics2.EventSender client to AnalyticsTracker and calls track. It passes an event
 * name built by KeyCodec from a short derived from SeedSourceE, together with the EventType
 * singleton.
 */
package app.events4;

import app.analytics2.AnalyticsTracker;
import kotlin.Unit;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.KeyCodec;
import app.reflect2.SeedSourceE;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;

public final class EventSender extends ArityCompletionLambda implements Function2 {
    /**
     * Passed unchanged to every instance that create makes.
     */
    public final app.analytics2.EventSender client;

    public EventSender(app.analytics2.EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.client = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventSender(client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventSender eventSender = (EventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.INSTANCE;
        ((AnalyticsTracker) client)
                .track(KeyCodec.decode("",
                (short) (SeedSourceE.nextInt2() ^ 0xffff99c4)), eventType);
        return Unit.INSTANCE;
    }
}

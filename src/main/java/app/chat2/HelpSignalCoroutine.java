/*
 * Coroutine body that sends one tracking event through the captured sender each time it runs.
 * invoke makes a fresh copy via create, runs it immediately and returns Unit.
 */
package app.chat2;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;

public final class HelpSignalCoroutine extends ArityCompletionLambda implements Function2 {

    public final EventSender collector;

    public HelpSignalCoroutine(EventSender sender, Continuation continuation) {
        super(2, continuation);
        this.collector = sender;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HelpSignalCoroutine coroutine = (HelpSignalCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the sender is carried over, and the value argument is ignored.
        return new HelpSignalCoroutine(this.collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventType eventType = EventType.DEFAULT;
        // The sender must also be an AnalyticsTracker, or this cast throws ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.collector;
        int seed = MersenneRandom.nextInt();
        // The event name comes from SignatureUtils.decode with seed ^ 0xffff9f31 as its short key,
        // and the event type is always EventType.DEFAULT.
        tracker.track(SignatureUtils.decode("", (short) ((seed | 0xffff9f31) & (~seed | ~-24783))), eventType);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that records one analytics event. It checks the captured sender with
 * Objects2.requireNonNull, casts it to AnalyticsTracker and calls track with a runtime-built event
 * name and EventType.DEFAULT. create copies the lambda with the sender and a new continuation, and
 * invoke runs that copy to completion without suspending.
 */
package app.autopay;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.ByteOps;
import app.reflect2.RandomSource2;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;

import app.analytics2.EventSender;
import app.analytics2.AnalyticsTracker;
import app.collections.EventType;
import app.core.UnitValue;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AutoPayStateSubscriber extends ArityCompletionLambda implements Function2 {

    public final EventSender $analyticsTracker;

    public AutoPayStateSubscriber(EventSender analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.$analyticsTracker = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoPayStateSubscriber(this.$analyticsTracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoPayStateSubscriber autoPayStateSubscriber = (AutoPayStateSubscriber) create(
                (CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The copy's invokeSuspend result is discarded; invoke returns UnitValue.INSTANCE in every
        // case.
        autoPayStateSubscriber.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.$analyticsTracker;
        Objects2.requireNonNull(eventSender, WordDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xfffffa88)));
        EventType eventType = EventType.DEFAULT;
        // The cast throws ClassCastException for any EventSender that is not an AnalyticsTracker.
        AnalyticsTracker analyticsTrackerG = (AnalyticsTracker) eventSender;
        // Two separate seed reads feed the event name's two 16-bit keys. ~-21188 is 0x52c3 and
        // ~-1361 is 0x550, so each key is its seed XNOR that constant.
        int seed = ByteOps.getSeed();
        int seed2 = ByteOps.getSeed();
        analyticsTrackerG.track(TokenDecoder.decode("", (short) (~-21188 & seed | ~seed & ~0x52c3),
                (short) (~-1361 & seed2 | ~seed2 & ~0x550)), eventType);
        return UnitValue.INSTANCE;
    }
}

/*
 * Suspend lambda of two arguments. When run, it sends one analytics event with a decoded name and
 * the default event type through the tracker held as callback, then completes with Unit. invoke
 * builds a fresh instance bound to the given continuation and runs it at once; the first argument
 * is ignored.
 */
package app.notice;

import kotlin.Unit;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;

import app.function.Function2;

public final class SendNoticeCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender callback;

    public SendNoticeCoroutine(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.callback = eventSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        // callback must be an AnalyticsTracker or this cast throws.
        AnalyticsTracker tracker = (AnalyticsTracker) this.callback;
        int seed = SeedSourceD.nextInt();
        // The event name is decoded with a key derived from one SeedSourceD draw.
        tracker.track(CheckUtils.decodeString("", (short) ((seed | 0xffffa7e0) & (~seed | ~-22560))), eventType);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance, so no per-run state is shared between invocations.
        return new SendNoticeCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendNoticeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

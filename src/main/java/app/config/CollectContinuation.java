/*
 * A two-argument coroutine body that sends one analytics event of the default type through the
 * tracker it was built with, then completes with Unit. invoke uses create to build a fresh copy
 * bound to the given continuation and runs its invokeSuspend at once. invokeSuspend never returns
 * the suspended marker, so invoke finishes right after the event is tracked.
 */
package app.config;

import kotlin.Unit;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.SlotStore;
import app.reflect2.AppBootstrap;

import app.function.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

public final class CollectContinuation extends ArityCompletionLambda implements Function2 {
    /**
     * Kept only so that create can hand it to each new copy. invokeSuspend casts it to
     * AnalyticsTracker, so any other EventSender implementation fails there with a
     * ClassCastException.
     */
    public final EventSender tracker;

    public CollectContinuation(EventSender eventSender, Continuation continuation) {
        // The arity of 2 matches the two arguments that Function2.invoke receives.
        super(2, continuation);
        this.tracker = eventSender;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectContinuation(this.tracker, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only as a type check. The new copy keeps
        // just the tracker and the continuation.
        CollectContinuation collectContinuation = (CollectContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectContinuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.tracker;
        int seed = SlotStore.getIntHashSeed();
        // Both keys for the event name come from SlotStore's hash seed, each XORed with its own
        // constant.
        analyticsTracker.track(AppBootstrap.decodeStringTable("", (short) (seed ^ -14981), (short) (SlotStore.getIntHashSeed() ^ 0xffffb50d)), eventType);
        return Unit.INSTANCE;
    }
}

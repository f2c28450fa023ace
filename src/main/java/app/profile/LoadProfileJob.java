/*
 * Sends one analytics event as a two-argument coroutine body. invoke builds a fresh job for the
 * given scope and continuation through create and runs invokeSuspend at once. invokeSuspend reads
 * presenter as an AnalyticsTracker, tracks a decoded event name with EventType.DEFAULT and
 * finishes within that call by returning Unit.
 */
package app.profile;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import app.collections.EventType;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.compose.util.CoroutineScope;

import strings.HashSeed;
import strings.MixDecoder;

import kotlin.Unit;

public final class LoadProfileJob extends ArityCompletionLambda implements Function2 {
    public final EventSender presenter;

    public LoadProfileJob(EventSender eventSender, Continuation api) {
        super(2, api);
        this.presenter = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation api) {
        // Each new job keeps the same presenter but binds the new continuation.
        return new LoadProfileJob(presenter, api);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope or this cast throws ClassCastException.
        LoadProfileJob create = (LoadProfileJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        // presenter must also implement AnalyticsTracker or this cast throws ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) presenter;
        int seed = HashSeed.get();
        int seed2 = HashSeed.get();
        tracker.track(MixDecoder.decodePair("",
                (short) (~-29960 & seed | ~seed & ~0x7507), (short) (~-25530 & seed2 | ~seed2 & ~0x63b9)), eventType);
        return Unit.INSTANCE;
    }
}

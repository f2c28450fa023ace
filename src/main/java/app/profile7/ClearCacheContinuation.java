/*
 * Coroutine body that sends one analytics event with empty properties through the sender it was
 * built with. invoke binds a fresh copy to the given continuation through create and runs that
 * copy's invokeSuspend directly. invokeSuspend has no suspension point and returns Unit, so invoke
 * returns Unit once the event is sent.
 */
package app.profile7;

import app.reflect2.ArchiveUtils;
import app.reflect2.PcgRandom;

import collections.EmptyMap;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

public final class ClearCacheContinuation extends ArityCompletionLambda implements Function2 {
    public final EventSender sender;

    public ClearCacheContinuation(EventSender eventSender, Continuation continuation) {
        // Arity 2 matches Function2's invoke(scope, continuation).
        super(2, continuation);
        this.sender = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheContinuation(this.sender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy made by create runs the body, not this instance.
        ClearCacheContinuation clearCacheContinuation = (ClearCacheContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearCacheContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EmptyMap properties = EmptyMap.INSTANCE;
        // The sender must be an AnalyticsTracker, or this cast throws ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.sender;
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // The event name comes from ArchiveUtils.decodeString keyed by two mixed PcgRandom draws,
        // and it is sent with the shared empty map as its properties.
        tracker.track(ArchiveUtils.decodeString("", (short) (~-20033 & seed | ~seed & ~0x4e40),
                (short) (~-28600 & seed2 | ~seed2 & ~0x6fb7)), properties);
        return Unit.INSTANCE;
    }
}

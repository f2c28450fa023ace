/*
 * Coroutine body that reports one analytics event when run. create clones it with a new
 * continuation, invoke builds the clone and runs invokeSuspend at once, and invokeSuspend sends a
 * label built at run time, with EventType.DEFAULT, through the held sender.
 */
package app.model13;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.collections.EventType;

import app.compose.util.CoroutineScope;

import app.reflect2.ReflectiveUtils;
import app.reflect2.RandomSource2;

import results.VoidValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

public final class OtpSelectionSyncCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Used only as an analytics sender: invokeSuspend casts it to AnalyticsTracker, so any other
     * EventSender throws ClassCastException there.
     */
    public final EventSender navigator;

    public OtpSelectionSyncCoroutine(EventSender navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OtpSelectionSyncCoroutine(navigator, continuation);
    }

    @Override
    public final Object invoke(Object value, Object second) {
        // The clone runs the body; value must be a CoroutineScope and second a Continuation for
        // these casts to pass.
        OtpSelectionSyncCoroutine coroutine = (OtpSelectionSyncCoroutine) create((CoroutineScope) value, (Continuation) second);
        VoidValue unit = VoidValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(value);
        // DEFAULT is the only event type sent, and the body returns the unit value without
        // suspending.
        EventType event = EventType.DEFAULT;
        ((AnalyticsTracker) navigator)
                .track(ReflectiveUtils.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xffff9bac)), event);
        return VoidValue.INSTANCE;
    }
}

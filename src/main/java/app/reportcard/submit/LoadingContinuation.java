/*
 * Coroutine body that records one analytics event and completes. create copies the captured sender
 * into a new instance bound to the given completion. invoke builds that instance and runs
 * invokeSuspend right away, which has no suspension point. The event is sent with the shared
 * properties value x_2.b.
 */
package app.reportcard.submit;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.LabelCodec;
import app.reflect2.NameCodec;
import app.reflect2.NoiseSource;

import app.collections.x_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingContinuation extends SuspendLambda implements Function2 {
    public final EventSender sender;

    public LoadingContinuation(EventSender eventSender, Continuation continuation) {
        // Arity 2 matches the Function2 that invoke implements.
        super(2, continuation);
        this.sender = eventSender;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadingContinuation(sender, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // scope is cast to b0_2, so any other scope type throws ClassCastException before the body
        // runs.
        LoadingContinuation loadingContinuation = (LoadingContinuation) create((b0_2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventSender sender = this.sender;
        t70.k_2.v0(sender, LabelCodec.decode("", (short) (NoiseSource.value() ^ 0xffffa1ab)));
        x_2 properties = x_2.b;
        ((AnalyticsTracker) sender)
                .track(NameCodec.decode("",
                (short) (NoiseSource.value() ^ 0xffffce7b)), properties);
        return Unit.INSTANCE;
    }
}

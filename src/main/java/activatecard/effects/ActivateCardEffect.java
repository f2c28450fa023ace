/*
 * Runs as a coroutine body that requires its captured event sender to be non-null, sends one
 * analytics event of type NONE through it, and returns Unit without suspending. The null-check
 * message and the event name are both produced at run time by decoder calls fed with seed values.
 * invoke builds a fresh instance through create and runs it immediately.
 */
package activatecard.effects;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import codec.ShiftedStringDecoder;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

public final class ActivateCardEffect extends ArityCompletionLambda implements Function2 {
    public final EventSender $host;

    public ActivateCardEffect(EventSender eventSender, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair passed to invoke.
        super(2, continuation);
        this.$host = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivateCardEffect(this.$host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Uses Unit as the resume value; the scope is only cast and is not kept.
        return ((ActivateCardEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.$host;
        // The sender is cast to AnalyticsTracker afterwards, so a non-null sender that does not
        // implement it still fails with ClassCastException after this check passes.
        Objects2.requireNonNull(eventSender, AppBootstrap.decodeString("", (short) (SeedProvider.seed() ^ 0x4014), (short) (SeedProvider.seed() ^ 0x7068)));
        ((AnalyticsTracker) eventSender).track(ShiftedStringDecoder.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ 0xffffcce5)), EventType.NONE);
        return Unit.INSTANCE;
    }
}

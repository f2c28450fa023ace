/*
 * A two-argument coroutine lambda that, when run, sends one analytics event through the held
 * EventSender and finishes with Unit. invoke builds a fresh instance bound to the given
 * continuation through create and runs its body at once. The body has no suspension point, so each
 * run completes in a single step. The event name is built at call time from seed-derived keys.
 */
package app.autopay3;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TokenRequestJob extends ArityCompletionLambda implements Function2 {
    public final EventSender client;

    public TokenRequestJob(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.client = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only client carries over and the first argument is dropped, so every created instance
        // reports through the same sender.
        return new TokenRequestJob(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TokenRequestJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        ((AnalyticsTracker) this.client).track(SignatureUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffdb00), (short) (RandomSource2.seed() ^ -13289)), EventType.INSTANCE);
        return Unit.INSTANCE;
    }
}

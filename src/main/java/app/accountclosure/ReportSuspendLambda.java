/*
 * Runs a suspend-lambda body that sends one analytics event of EventType.DEFAULT through the
 * captured EventSender. invoke makes a fresh instance through create with the given continuation,
 * runs the body at once and returns Unit; the body always returns Unit without suspending.
 */
package app.accountclosure;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.lambda.base.ArityCompletionLambda;
import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class ReportSuspendLambda extends ArityCompletionLambda implements Function2 {
    public final EventSender $reporter;

    public ReportSuspendLambda(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.$reporter = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the reporter carries over; the scope argument is not stored.
        return new ReportSuspendLambda(this.$reporter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportSuspendLambda lambda = (ReportSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        ((AnalyticsTracker) this.$reporter).track(SignatureUtils.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe993)), eventType);
        return Unit.INSTANCE;
    }
}

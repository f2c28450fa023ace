/*
 * Two-argument coroutine lambda that sends one analytics event when run. invoke builds a fresh
 * instance through create and runs it at once. invokeSuspend tracks a decoded event name with
 * EventType.EMPTY and finishes without suspending.
 */
package app.consent;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.collections.EventType;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;

public final class ReportLambda extends ArityCompletionLambda implements Function2 {
    public final EventSender reporter;

    public ReportLambda(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.reporter = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportLambda(this.reporter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportLambda reportLambda = (ReportLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned, so callers never see a
        // suspension from this lambda.
        reportLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.EMPTY;
        // The captured EventSender must be an AnalyticsTracker; any other implementation fails
        // this cast with ClassCastException.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.reporter;
        // Two fresh seeds per run each feed one of the two short keys passed to
        // ArchiveUtils.decodeString.
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        analyticsTracker.track(ArchiveUtils.decodeString("", (short) (~-31712 & seed | ~seed & ~0x7bdf),
                (short) (~-31515 & seed2 | ~seed2 & ~0x7b1a)), eventType);
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument coroutine lambda that sends one analytics event carrying the title of a
 * transaction row. invoke builds a fresh instance through create with the same callback and
 * source, then runs invokeSuspend synchronously with Unit. invokeSuspend never suspends, so it
 * returns Unit.
 */
package app.savings.details;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.feed.TransactionRow;
import app.feed.TransactionTabs;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

public final class StateUpdateContinuation extends ArityCompletionLambda implements Function2 {
    public final EventSender callback;
    public final TransactionTabs source;

    public StateUpdateContinuation(EventSender callback, TransactionTabs source, Continuation completion) {
        // Arity 2 matches Function2.invoke(scope, completion). The completion continuation is
        // handed to the base class.
        super(2, completion);
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored. Each run gets a new instance sharing the callback and
        // source but bound to the new completion.
        return new StateUpdateContinuation(callback, source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope only to satisfy create's signature. create does not
        // use it.
        StateUpdateContinuation continuation = (StateUpdateContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The source must be a TransactionRow at runtime, or this cast throws ClassCastException.
        String title = ((TransactionRow) source).title;
        short key = (short) (RandomSource.nextInt2() ^ 0xffff8016);
        int seed = RandomSource.nextInt2();
        // The params map comes from b_2.t, given a key string from ByteStreams and the row's
        // title. The mask (seed | -31547) & (~seed | 31546) equals ~(seed ^ 31546).
        Map params = androidx.activity.b_2.t(ByteStreams.decodeStringWithKey("", key, (short) ((seed | -31547) & (~seed | 31546))), title);
        // The callback must also be an AnalyticsTracker. The event name passed to track comes from
        // AppBootstrap with a key taken from SeedSourceD.
        AnalyticsTracker tracker = (AnalyticsTracker) callback;
        int seed2 = SeedSourceD.nextInt();
        tracker.track(AppBootstrap.decodeShiftedString("", (short) ((seed2 | -17495) & (~seed2 | 17494))), params);
        return Unit.INSTANCE;
    }
}

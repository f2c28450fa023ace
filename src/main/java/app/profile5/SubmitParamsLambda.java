/*
 * Suspend lambda that sends one analytics call with the stored user id. It builds a map from one
 * Pair, whose key is a string from AppBootstrap.decodeStringTable and whose value is the user id.
 * It passes that map and an event name from IntegrityChecker.decodeString to the tracker.
 */
package app.profile5;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Map;

public final class SubmitParamsLambda extends SuspendLambda implements Function2 {
    /**
     * Typed as EventSender, but the body casts it to AnalyticsTracker, so any other EventSender
     * throws ClassCastException when the lambda runs.
     */
    public final EventSender store;
    public final String userId;

    public SubmitParamsLambda(EventSender eventSender, String userId, Continuation completion) {
        super(2, completion);
        this.store = eventSender;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument is ignored; the copy shares the same sender and user id.
        return new SubmitParamsLambda(this.store, this.userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SubmitParamsLambda lambda = (SubmitParamsLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(p1);
        int seed;
        int seed1;
        // The first short is seed XOR 0xfffff4ec, since -2836 is that constant. The second is
        // (0x9cb & seed1) | (~seed1 & ~0x9cb), the bitwise complement of seed1 XOR 0x9cb. The
        // tracker call below gets shorts from two separate PcgRandom draws.
        Map map = o0_2.g1(new Pair(AppBootstrap.decodeStringTable("", (short) (((seed = RandomSource2.nextInt()) | 0xfffff4ec) & (~seed | ~-2836)),
                (short) (~-2508 & (seed1 = RandomSource2.nextInt()) | ~seed1 & ~0x9cb)), this.userId));
        ((AnalyticsTracker) this.store).track(IntegrityChecker.decodeString("",
                (short) (PcgRandom.getInt() ^ 0xffffc745), (short) (PcgRandom.getInt() ^ 0xffffda8f)), map);
        // Returns Unit without suspending, whatever the tracker call returns.
        return Unit.INSTANCE;
    }
}

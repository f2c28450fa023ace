/*
 * A coroutine body that sends one analytics event with two properties: the account id and the
 * title of the view state's details group. `create` copies the captured tracker, account id and
 * view state into a fresh instance bound to the given continuation. `invoke` builds that instance,
 * runs `invokeSuspend` on the spot and returns `Unit`. `invokeSuspend` never suspends; it builds a
 * two-entry map, calls `track` once and finishes.
 */
package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.MapBuilder;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import lang.Pair2;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import textcodec.KeyDecoder;
import textcodec.LabelDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import textcodec.TextDecoder;
import model3.GroupFilter;

public final class AnalyticsEventCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender $tracker;
    public final String accountId;
    /**
     * Read as a `GroupFilter` in `invokeSuspend`, so any other runtime type fails there with a
     * `ClassCastException`.
     */
    public final com.launchdarkly.sdk.android.o0_2 $viewState;

    public AnalyticsEventCoroutine(EventSender tracker, String accountId, com.launchdarkly.sdk.android.o0_2 viewState, Continuation continuation) {
        super(2, continuation);
        this.$tracker = tracker;
        this.accountId = accountId;
        this.$viewState = viewState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming `value` is ignored; the new instance carries only the captured fields and
        // the new continuation.
        String accountId = this.accountId;
        com.launchdarkly.sdk.android.o0_2 viewState = this.$viewState;
        return new AnalyticsEventCoroutine($tracker, accountId, viewState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both casts throw `ClassCastException` if the caller passes anything other than a
        // `CoroutineScope` and a `Continuation`.
        AnalyticsEventCoroutine coroutine = (AnalyticsEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever `invokeSuspend` returns is discarded, and `Unit` is returned in every case.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        Pair2[] pairs = new Pair2[2];
        int accountKeySeed;
        // The first property's key is decoded from two seed-derived shorts, and its value is the
        // captured account id.
        pairs[0] = new Pair2(LabelDecoder.decode("", (short) (~-14362 & (accountKeySeed = SeedSourceD.seed()) | ~accountKeySeed & ~0x3819),
                (short) (SeedSourceD.seed() ^ 0xffffa7e2)), accountId);
        // Reads the title of the details group that `TransactionDetailsPresenter` stores in the
        // `GroupFilter` it builds.
        String title = ((GroupFilter) $viewState).details.title;
        int titleKeySeed;
        int titleStepSeed;
        pairs[1] = new Pair2(KeyDecoder.decode("",
                (short) (((titleKeySeed = PcgRandom.seed()) | 0xffffb7c7) & (~titleKeySeed | ~-18489)),
                (short) (((titleStepSeed = PcgRandom.seed()) | 0xffff9e6c) & (~titleStepSeed | ~-24980))), title);
        // The two pairs become the event's property map, which the next statement passes to
        // `track` together with a decoded event name.
        Map map = MapBuilder.mapOf(pairs);
        ((AnalyticsTracker) $tracker).track(TextDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffffa130)), map);
        return Unit.INSTANCE;
    }
}

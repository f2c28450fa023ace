/*
 * Runs one coroutine step that records a sync event through the captured event sender. The sender
 * is checked with Objects2.checkNotNull, cast to AnalyticsTracker and given a generated event name
 * with EventType.SYNC. invoke builds a new instance for the given continuation through create and
 * runs the body at once with Unit.
 */
package app.data2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

public final class SyncCardsCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender sink;

    public SyncCardsCoroutine(EventSender cardsSink, Continuation continuation) {
        super(2, continuation);
        this.sink = cardsSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventSender cardsSink = this.sink;
        return new SyncCardsCoroutine(cardsSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncCardsCoroutine request = (SyncCardsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.sink;
        // Both keys for the check message are drawn fresh from RandomSource.nextInt2 on every run.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffab09);
        int shiftSeed = RandomSource.nextInt2();
        Objects2.checkNotNull(eventSender, ByteStreams.decodeStringWithKey("", key, (short) ((shiftSeed | 0xfffff47e) & (~shiftSeed | ~-2946))));
        EventType type = EventType.SYNC;
        // The cast needs the sender to be an AnalyticsTracker; any other EventSender throws
        // ClassCastException here.
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
        int nameSeed = SeedProvider.getSeedInt();
        // The event name comes from AppBootstrap.decodeShiftedString with a key mixed from a
        // SeedProvider seed.
        tracker.track(AppBootstrap.decodeShiftedString("", (short) ((nameSeed | 0x326c) & (~nameSeed | ~12908))), type);
        return Unit.INSTANCE;
    }
}

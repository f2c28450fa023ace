/*
 * Coroutine body that sends one analytics event. It maps two computed keys to the held item's id
 * and to the event name, then passes that map with a computed event label to the tracker's track
 * method. create makes a fresh instance that carries the same tracker, item holder and name.
 * invoke runs that instance once through invokeSuspend and returns Unit without suspending.
 */
package app.savings2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.collections.MapBuilder;
import core.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

public final class TrackEventCoroutine extends ArityCompletionLambda implements Function2 {
    public final AnalyticsTracker callback;
    public final MenuItemHolder state;
    public final String eventName;

    public TrackEventCoroutine(AnalyticsTracker callback, MenuItemHolder state, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.state = state;
        this.eventName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackEventCoroutine(this.callback, this.state, this.eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackEventCoroutine coroutine = (TrackEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The map gets exactly two entries, the item id first and the event name second, and mapOf
        // receives them in that order.
        Pair2[] pair2Arr = new Pair2[2];
        String id = this.state.id;
        int seed = MersenneRandom.nextInt();
        // With C = ~-10730 = 0x29e9, the expression (C & seed) | (~seed & ~C) is the bitwise
        // complement of seed XOR C. The second key argument comes from a separate nextInt call.
        pair2Arr[0] = new Pair2(ByteStreams.decodeStringWithKey("", (short) (~-10730 & seed | ~seed & ~0x29e9), (short) (MersenneRandom.nextInt() ^ 0xffffe758)), id);
        int seed2 = SeedSourceF.current();
        pair2Arr[1] = new Pair2(AppBootstrap.decodeShiftedString("", (short) (~-26517 & seed2 | ~seed2 & ~0x6794)), this.eventName);
        Map params = MapBuilder.mapOf(pair2Arr);
        // The tracker is used through the EventSender type, so the cast throws ClassCastException
        // if it is some other AnalyticsTracker.
        EventSender sender = (EventSender) this.callback;
        short key = (short) (SeedSourceD.current() ^ 0xffffe2f9);
        int seed3 = SeedSourceD.current();
        sender.track(ByteCodec.decodeString("", key, (short) (~-27604 & seed3 | ~seed3 & ~0x6bd3)), params);
        return Unit.INSTANCE;
    }
}

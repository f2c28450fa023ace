/*
 * Two-argument coroutine lambda that sends one analytics event built from a TaggedPair. Its body
 * builds a two-entry map under keys decoded at runtime, one for each half of the pair, and passes
 * it with a decoded event name to the tracker. create and invoke give each run a fresh copy with
 * the same sender and entry.
 */
package app.tiles;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.MapBuilder;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import base.Pair2;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;

import namedvalue.TaggedPair;

public final class TileTrackAction extends ArityCompletionLambda implements Function2 {
    public final EventSender eventSource;
    public final TaggedPair entry;

    public TileTrackAction(
        EventSender eventSource,
        TaggedPair entry,
        Continuation continuation) {
        super(2, continuation);
        this.eventSource = eventSource;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TileTrackAction(eventSource, entry, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TileTrackAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The local named first holds entry.second and is paired with the first decoded key, while
        // entry.first goes under the second.
        String first = this.entry.second;
        // The first map key uses two keys mixed from MersenneRandom, and the second uses one from
        // SeedSourceF.
        int seed = MersenneRandom.nextInt();
        short firstKey = (short) ((seed | 0xffffc860) & (~seed | ~-14240));
        int nextInt2 = MersenneRandom.nextInt();
        short secondKey = (short) ((nextInt2 | 0xffffcd07) & (~nextInt2 | ~-13049));
        int seed2 = SeedSourceF.seed();
        short thirdKey = (short) (~-24996 & seed2 | ~seed2 & ~0x61a3);
        Pair2[] pairArr = {new Pair2(ByteStreams.decodeStringWithKey("", firstKey, secondKey), first), new Pair2(AppBootstrap.decodeString("", thirdKey), this.entry.first)};
        Map simpleName = MapBuilder.mapOf(pairArr);
        // eventSource must be an AnalyticsTracker; any other EventSender throws ClassCastException
        // at this cast.
        EventSender aVar = this.eventSource;
        int nextInt = PcgRandom.getInt();
        int nextInt3 = PcgRandom.getInt();
        ((AnalyticsTracker) aVar).track(ByteCodec.decodeString("", (short) ((nextInt | 0xffffd412) & (~nextInt | ~-11246)), (short) (~-19460 & nextInt3 | ~nextInt3 & ~0x4c03)), simpleName);
        return Unit.INSTANCE;
    }
}

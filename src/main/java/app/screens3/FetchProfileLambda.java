/*
 * Sends one analytics event whose properties pair a decoded key with the stored user id. create
 * copies the sender and user id into a new instance and ignores its first argument; invoke runs
 * that instance's invokeSuspend once and returns Unit. The property key and the event name are
 * both rebuilt from masked strings on each run, before the tracker call.
 */
package app.screens3;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.CoroutineScope;

import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import core.Pair2;

import kotlin.coroutines.Continuation;

/**
 * Tracks an analytics event carrying the user id.
 */
public final class FetchProfileLambda extends ArityCompletionLambda implements Function2 {
    public final EventSender analyticsTracker;
    public final String userId;

    public FetchProfileLambda(final EventSender analyticsTracker, final String userId, final Continuation continuation) {
        this.analyticsTracker = analyticsTracker;
        this.userId = userId;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new FetchProfileLambda(this.analyticsTracker, this.userId, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // The scope is only cast, so a non-CoroutineScope argument throws ClassCastException;
        // otherwise it goes unused.
        final FetchProfileLambda lambda = (FetchProfileLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object q1) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(q1);
        // Decode the masked property key.
        final int seed = SlotStore.seed();
        // Key is seed XOR 0xffffe186 cut to 16 bits, by the same a^b identity used elsewhere.
        final short key = (short) ((seed | 0xffffe186) & (~seed | ~-7802));
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Each character shifts down by three times the key plus its index; with key 16, the
            // character at index 2 moves down 50.
            final int tripled = key + key + key;
            chars[index] = codec.toChar(codec.toCode(ch) - (tripled + index));
            index++;
        }
        final String mapKey = new String(chars, 0, index);
        final String userId = this.userId;
        final Map properties = o0_2.g1(new Pair2(mapKey, userId));
        // The cast requires the sender to be an AnalyticsTracker; any other EventSender
        // implementation throws here.
        final AnalyticsTracker tracker = (AnalyticsTracker) this.analyticsTracker;
        // Decode the masked event name.
        final int eventSeed = RandomSource.seed();
        final short eventKey = (short) ((eventSeed | 0xffffb751) & (~eventSeed | ~-18607));
        final int[] eventChars = new int["".length()];
        final CharCursor eventCursor = new CharCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            final int ch = eventCursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Unlike the property key, the shift here is key XOR index, so index 0 shifts by the
            // key alone.
            eventChars[eventIndex] = codec.toChar(codec.toCode(ch) - (eventKey ^ eventIndex));
            eventIndex++;
        }
        // The tracker receives the event name first, then the properties built from the key and
        // user id.
        tracker.track(new String(eventChars, 0, eventIndex), properties);
        return Unit.INSTANCE;
    }
}

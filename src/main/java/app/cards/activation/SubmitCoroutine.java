/*
 * Two-argument suspending lambda that records an analytics event through the EventSender it was
 * built with. invoke builds a fresh instance with create, bound to the given continuation, then
 * runs invokeSuspend at once and returns Unit whatever that call returns. invokeSuspend
 * null-checks the handler, casts it to AnalyticsTracker, and rebuilds the event name from seeded
 * keys. It then calls track with EventType.DEFAULT and returns Unit directly.
 */
package app.cards.activation;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import kotlin.coroutines.Continuation;
import decoding.BitMixer;
import decoding.CodePointCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.util3.Objects2;

public final class SubmitCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender handler;

    public SubmitCoroutine(EventSender handler, Continuation completion) {
        // The 2 passed up is the arity, matching invoke's two parameters.
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance that shares the same handler; obj, the scope, is not
        // kept.
        return new SubmitCoroutine(handler, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        SubmitCoroutine coroutine = ((SubmitCoroutine) create((CoroutineScope) p1, completion));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.handler;
        // decodes the message for the null check
        int seed = RandomSource.seed();
        short key = (short) ((seed | 0xffff9de6) & (~seed | ~-25114));
        int seed1 = RandomSource.seed();
        short key1 = (short) ((seed1 | 0xffff8c42) & (~seed1 | ~-29630));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            // Each code point becomes key + index + its decoded value - key1, using plain
            // arithmetic.
            codes[length] = mixer.encode(key + length + mixer.decode(codePoint) - key1);
            length = (length & 1) + (length | 1);
        }
        Objects2.checkNotNullParameter(eventSender, new String(codes, 0, length));
        EventType eventType = EventType.DEFAULT;
        // The cast throws ClassCastException if the handler is an EventSender that is not an
        // AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
        // decodes the tracked event name
        int seed2 = SeedSourceF.seed();
        // ~-21386 is 0x5389, so key2 is the bitwise complement of seed2 XOR 0x5389.
        short key2 = (short) (~-21386 & seed2 | ~seed2 & ~0x5389);
        short key3 = (short) (SeedSourceF.seed() ^ 0xffffa6d3);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            short tableKey = ShortTable.VALUES[length1 % ShortTable.VALUES.length];
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Addition binds tighter than ^, so mask is tableKey XOR (2 * key2 + index * key3).
            int mask = tableKey ^ doubled + length1 * key3;
            // (mask & offset) + (mask | offset) equals mask + offset; for 6 and 9 it is 0 + 15.
            codes1[length1] = mixer.encode((mask & offset) + (mask | offset));
            int increment = 1;
            while (increment != 0) {
                int sum = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = sum;
            }
        }
        tracker.track(new String(codes1, 0, length1), eventType);
        return Unit.INSTANCE;
    }
}

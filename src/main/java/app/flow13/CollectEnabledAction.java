/*
 * Coroutine body that reports one analytics event with the NONE event type. The event name is
 * rebuilt at run time, character by character, from a 16-bit key derived from a RandomSource
 * value. invoke creates a fresh instance for the given continuation and runs the body directly,
 * returning the unit value.
 */
package app.flow13;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import kotlin.coroutines.Continuation;

public final class CollectEnabledAction extends ArityCompletionLambda implements Function2 {
    public final EventSender collector;

    public CollectEnabledAction(EventSender analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.collector = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectEnabledAction(this.collector, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectEnabledAction action = (CollectEnabledAction) create((CoroutineScope) obj, (Continuation) obj2);
        ba0.u_2 unit = ba0.u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3_2.q1(obj);
        EventType eventType = EventType.NONE;
        // The sender must be an AnalyticsTracker at run time, or this cast throws
        // ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.collector;
        int magic = RandomSource.nextInt2();
        // 0xfffff555 and ~-2731 are the same mask, so by the identity (a | c) & (~a | ~c) = a ^ c
        // the key is the random value XOR that mask, cut to 16 bits.
        short key = (short) ((magic | 0xfffff555) & (~magic | ~-2731));
        // decodes the event name
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character's codec index is lowered by key ^ index, so the shift changes with
            // position; for key 5 at position 2 the index drops by 7.
            codePoints[index] = codec.fromIndex(codec.toIndex(ch) - ((key | index) & (~key | ~index)));
            // (index & 1) + (index | 1) equals index + 1 for both even and odd index, so index
            // ends as the number of characters written and the length of the result.
            index = (index & 1) + (index | 1);
        }
        tracker.track(new String(codePoints, 0, index), eventType);
        return ba0.u_2.a;
    }
}

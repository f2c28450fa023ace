/*
 * Coroutine body that records one click event on a captured analytics sender. invokeSuspend first
 * rebuilds a message in a local character loop and passes the sender and that message to
 * Objects2.requireNonNull. It then casts the sender to AnalyticsTracker and calls track with a
 * name from CheckUtils.decodeString and EventType.CLICK. create and invoke give each run a fresh
 * instance sharing the same sender, and the body returns Unit without suspending.
 */
package app.pin2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearPinAction extends ArityCompletionLambda implements Function2 {
    /**
     * Captured sender; it must be an AnalyticsTracker, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final EventSender $analytics;

    public ClearPinAction(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.$analytics = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPinAction(this.$analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPinAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.$analytics;
        short s = (short) (MersenneRandom.nextInt() ^ 0xffffe6b1);
        int seed = MersenneRandom.nextInt();
        short s1 = (short) ((seed | 0xffffc753) & (~seed | ~-14509));
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by (s + i) + s1, with the first sum written as (s & i) + (s | i);
            // with s = 1 and s1 = 2, at i = 3 the drop is 6.
            codes[i] = codec.charOf(codec.codeOf(ch) - ((s & i) + (s | i)) - s1);
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // Runs before the cast, so the sender passes the requireNonNull step before any method is
        // called on it.
        Objects2.requireNonNull(eventSender, new String(codes, 0, i));
        EventType eventType = EventType.CLICK;
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
        int seed1 = MersenneRandom.nextInt();
        tracker.track(CheckUtils.decodeString("", (short) ((seed1 | 0xffffcf0f) & (~seed1 | ~-12529))), eventType);
        return Unit.INSTANCE;
    }
}

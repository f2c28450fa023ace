/*
 * Coroutine body that, when run, records one click event on the captured sender. create copies the
 * sender into a fresh instance bound to a new continuation, and invoke chains create with
 * invokeSuspend. invokeSuspend builds the event name one character at a time, passes it with
 * EventType.CLICK to AnalyticsTracker.track, and returns Unit without suspending.
 */
package app.cards5;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendAction extends ArityCompletionLambda implements Function2 {
    /**
     * Sender captured at construction; invokeSuspend casts it to AnalyticsTracker, so any other
     * EventSender type throws ClassCastException there.
     */
    public final EventSender $analytics;

    public SendAction(EventSender analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.$analytics = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendAction(this.$analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.CLICK;
        AnalyticsTracker tracker = (AnalyticsTracker) this.$analytics;
        int seed = SlotStore.getIntHashSeed();
        // Both constants are the same int, so this mask pair reduces to seed XOR that constant,
        // cut to 16 bits.
        short s = (short) ((seed | 0xffffedf3) & (~seed | ~-4621));
        // obfuscated string decoding
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output code is the source code minus (s ^ i), so the shift changes with
            // position; for example, at i = 2 the shift is s ^ 2.
            codes[i] = codec.charOf(codec.codeOf(ch) - (s ^ i));
            // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3.
            i = (i & 1) + (i | 1);
        }
        tracker.track(new String(codes, 0, i), eventType);
        return Unit.INSTANCE;
    }
}

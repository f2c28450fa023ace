/*
 * Two-argument coroutine body that sends one analytics event. It casts the captured
 * AnalyticsTracker to EventSender, decodes an event name character by character with two
 * seed-derived shorts, and calls track with that name and EventType.INSTANCE. create rebuilds the
 * job around the same tracker for a new completion, and invoke runs invokeSuspend once and returns
 * Unit.
 */
package app.codec8;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;

public final class SubmitTransferJob extends ArityCompletionLambda implements Function2 {
    public final AnalyticsTracker $callback;

    public SubmitTransferJob(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.$callback = analyticsTracker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitTransferJob(this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubmitTransferJob job = (SubmitTransferJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        EventType eventType = EventType.INSTANCE;
        // The cast throws ClassCastException if the tracker is not also an EventSender.
        EventSender sender = (EventSender) this.$callback;
        int seed = RandomSource.seed();
        // (s | C) & (~s | ~C) is the seed XOR the constant, narrowed to a short.
        short key = (short) ((seed | 0xffffc7dc) & (~seed | ~-14372));
        int otherSeed = RandomSource.seed();
        short mask = (short) (~-8924 & otherSeed | ~otherSeed & ~0x22db);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int offset = key + count;
            // Both additions use (a & b) + (a | b) = a + b, so character i is shifted up by key +
            // i + mask; e.g. key 2, mask 3 and index 1 add 6.
            int sum = (offset & decoded) + (offset | decoded);
            codes[count] = codec.encode((sum & mask) + (sum | mask));
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        // track is called once per invocation, after the whole name has been decoded.
        sender.track(new String(codes, 0, count), eventType);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that sends one analytics event. It decodes an event name from seeded keys and
 * calls track on the stored sender with EventType.INSTANCE as properties. create copies the sender
 * into a block bound to the new continuation, and invoke runs create then invokeSuspend. The step
 * ends with Unit without suspending.
 */
package app.transfer2;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.compose.util.CoroutineScope;
import kotlin.Unit;

public final class TransferReportEffect extends ArityCompletionLambda implements Function2 {
    public final EventSender callback;

    public TransferReportEffect(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.callback = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferReportEffect(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransferReportEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType properties = EventType.INSTANCE;
        // The sender is cast to AnalyticsTracker, so a sender of another type throws
        // ClassCastException here.
        AnalyticsTracker tracker = (AnalyticsTracker) this.callback;
        int seed = RandomSource.nextInt2();
        // The bitwise form is the complement of seed XOR the mask; shift is a second random value
        // XORed with a constant.
        short offset = (short) (~-21398 & seed | ~seed & ~0x5395);
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffdea4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes the event name character by character
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The first carry loop gives offset + i, then decoded is added, and the second loop
            // adds shift; with offset 2, i 3 and shift 1, a code point of 90 encodes as 96.
            int sum = offset;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + decoded;
            int addend = shift;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            codes[i] = codec.encode(total);
            i++;
        }
        // Only the first i code points are used, one per character read.
        tracker.track(new String(codes, 0, i), properties);
        return Unit.INSTANCE;
    }
}

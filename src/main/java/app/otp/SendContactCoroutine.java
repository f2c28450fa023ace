/*
 * SendContactCoroutine is a two-argument suspend lambda that sends one analytics event. invoke
 * calls create to make a fresh copy bound to the given continuation, then runs invokeSuspend.
 * invokeSuspend null-checks the stored EventSender, casts it to AnalyticsTracker and calls track
 * with a decoded event name and EventType.INSTANCE. invokeSuspend always returns Unit.INSTANCE,
 * never the suspended marker, and invoke returns Unit.INSTANCE as well.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.lambda.base.ArityCompletionLambda;
import app.function.Function2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendContactCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender actionSendEvent;

    public SendContactCoroutine(EventSender eventSender, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.actionSendEvent = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each copy shares the same sender.
        return new SendContactCoroutine(this.actionSendEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        SendContactCoroutine sendContactCoroutine = (SendContactCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendContactCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.actionSendEvent;
        int seedInt = SeedProvider.getSeedInt();
        Objects2.checkNotNullParameter(eventSender, ByteStreams.decodeChars("", (short) (~5586 & seedInt | ~seedInt & 0x15d2),
                (short) (SeedProvider.getSeedInt() ^ 0xe86)));
        EventType eventType = EventType.INSTANCE;
        // The sender must be an AnalyticsTracker at runtime, or this cast throws
        // ClassCastException.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) eventSender;
        int seed = SeedSourceD.getSeed();
        short s = (short) (~-4552 & seed | ~seed & ~0x11c7);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            int offset = s;
            int carry = i2;
            // addition by carry propagation
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is s + i2, where s is the complement of seed XOR 0x11c7, and each character
            // is measure - offset.
            iArr[i2] = codecForCode.transform(measure - offset);
            i2 = (i2 & 1) + (i2 | 1);
        }
        analyticsTracker.track(new String(iArr, 0, i2), eventType);
        return Unit.INSTANCE;
    }
}

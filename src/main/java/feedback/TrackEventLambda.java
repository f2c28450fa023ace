/*
 * Coroutine body that sends one analytics event. It builds a one-entry property map whose value is
 * eventName, under a key computed at run time. It then calls AnalyticsTracker.track with that map
 * and an event name also computed at run time. create copies the tracker and eventName into a
 * fresh instance, and invoke runs it once and returns Unit.
 */
package feedback;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.CoroutineScope;
import app.analytics2.EventSender;
import app.analytics2.AnalyticsTracker;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import stdlib.Pair2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Map;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SlotStore;

public final class TrackEventLambda extends ArityCompletionLambda implements Function2 {
    public final String eventName;
    /**
     * Declared as EventSender but cast to AnalyticsTracker before use, so any other EventSender
     * implementation fails with ClassCastException when the body runs.
     */
    public final EventSender tracker;

    public TrackEventLambda(EventSender eventSender, String str, Continuation continuation) {
        super(2, continuation);
        this.tracker = eventSender;
        this.eventName = str;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackEventLambda(this.tracker, this.eventName, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        TrackEventLambda trackEventLambda = (TrackEventLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        int intHashSeed = SlotStore.getIntHashSeed();
        // o0_2.g1 turns the single Pair2 into the property map, with eventName as the value rather
        // than the key.
        Map properties = o0_2.g1(new Pair2(NetProbe.decodeText("", (short) ((intHashSeed | 0xffffdef3) & (~intHashSeed | ~(-8461)))), this.eventName));
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.tracker;
        int seed = SeedSourceF.seed();
        short key = (short) ((~(-9326) & seed) | (~seed & ~0x246d));
        // decode the obfuscated event name
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // Unlike the subtraction in LogFeedbackLambda, each code point here is shifted by key
            // + count, so the offset grows by one per position.
            codes[count] = codec.transform(codec.measure(codePoint) + (key + count));
            count++;
        }
        // Only the first count entries of codes form the event name passed to track.
        analyticsTracker.track(new String(codes, 0, count), properties);
        return Unit.INSTANCE;
    }
}

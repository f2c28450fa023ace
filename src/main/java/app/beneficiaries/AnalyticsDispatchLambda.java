/*
 * Suspend lambda of arity 2 that records one analytics event. invoke builds a fresh copy through
 * create, runs its invokeSuspend once with Unit, and returns Unit whatever that run yields.
 * invokeSuspend puts the stored eventName into a one-entry property map, builds the name to track
 * with a per-character loop, and hands both to AnalyticsTracker.track. It returns Unit.INSTANCE,
 * not the suspended marker, so the work finishes in that one call.
 */
package app.beneficiaries;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Map;
import lang.Pair2;
import kotlin.Unit;

public final class AnalyticsDispatchLambda extends ArityCompletionLambda implements Function2 {
    /**
     * Typed as EventSender but cast to AnalyticsTracker in invokeSuspend, so any other
     * implementation fails there with a ClassCastException.
     */
    public final EventSender dispatcher;
    public final String eventName;

    public AnalyticsDispatchLambda(EventSender eventSender, String str, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = eventSender;
        this.eventName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; only the two fields carry over to the new instance.
        return new AnalyticsDispatchLambda(this.dispatcher, this.eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnalyticsDispatchLambda analyticsDispatchLambda = (AnalyticsDispatchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analyticsDispatchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        int seed;
        Map properties = o0_2.g1(new Pair2(ByteStreams.decodeString("", (short) (~-21900 & (seed = SeedSourceD.nextSeed()) | ~seed & ~0x558b)), this.eventName));
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.dispatcher;
        // Decode the obfuscated event name
        short key = (short) (SeedProvider.getSeedInt() ^ 0x3d0b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (key & key) + (key | key) equals 2 * key, so sum starts at 2 * key + index; with key
            // 3 and index 1 that is 7. The loop below then adds measured by XOR and shifted carry,
            // e.g. 7 and 5 step to 2 and 10, then 8 and 4, then 12 and 0.
            int sum = (key & key) + (key | key) + index;
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            // (index & 1) + (index | 1) equals index + 1: 2 gives 0 + 3 and 3 gives 1 + 3.
            index = (index & 1) + (index | 1);
        }
        analyticsTracker.track(new String(codes, 0, index), properties);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that records one analytics event carrying the given event name as a single map
 * entry. The event text and the map key are decoded when the body runs. invoke builds a fresh
 * instance for the continuation and runs the body once, returning Unit. No step suspends.
 */
package app.savings.details;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import java.util.Map;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.tuples.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LogEventCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Must also be an AnalyticsTracker, because invokeSuspend casts it to that type.
     */
    public final EventSender source;
    /**
     * Becomes the value of the only map entry sent with the event.
     */
    public final String eventName;

    public LogEventCoroutine(EventSender source, String str, Continuation continuation) {
        super(2, continuation);

        this.source = source;
        this.eventName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the sender and name so that each run is tied to the given continuation.
        return new LogEventCoroutine(this.source, this.eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogEventCoroutine coroutine = (LogEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The map holds one pair: a key decoded from a SeedSource value, mapped to eventName.
        Map map = o0_2.g1(new Pair2(StringDecoder.decode("", (short) (SeedSource.next() ^ 0xffff8d7d)), this.eventName));
        // Throws ClassCastException if the sender is not an AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) this.source;

        // Decode the event text with the table key and a position-based shift
        short key = (short) (MaskSource.next() ^ 0xffffee1e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table index wraps over VALUES, so positions past its length reuse earlier
            // entries.
            short tableKey = ShortTable.VALUES[i % ShortTable.VALUES.length];
            // Lowers each code by tableKey XOR (key + i); with key 4, i = 1 and tableKey 3 that is
            // 3 ^ 5 = 6.
            codes[i] = codec.fromCode(code - (tableKey ^ (key + i)));
            i++;
        }

        // The decoded event text and the one-entry map go to the tracker together.
        tracker.track(new String(codes, 0, i), map);
        return Unit.INSTANCE;
    }
}

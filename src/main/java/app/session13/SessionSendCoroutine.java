/*
 * Runs as a coroutine body that sends one analytics event built from a StringTriple request. It
 * pairs the request's prefix and value with two decoded keys, turns the pairs into a map, decodes
 * an event name, and passes the name and map to the client's track method. create copies the
 * captured client and request into a new instance for each continuation, and invoke runs that
 * instance's invokeSuspend at once with Unit.
 */
package app.session13;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.billing.ui.StringTriple;
import app.collections.MapBuilder;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.kotlin.Pair2;
import kotlin.Unit;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import kotlin.coroutines.Continuation;
import com.google.android.gms.internal.measurement.f3_2;

import java.util.Map;

public final class SessionSendCoroutine extends ArityCompletionLambda implements Function2 {

    public final EventSender client;
    public final StringTriple request;

    public SessionSendCoroutine(EventSender client, StringTriple request, Continuation completion) {
        // Arity 2 matches the two arguments invoke receives: a scope and a continuation.
        super(2, completion);
        this.client = client;
        this.request = request;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionSendCoroutine(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so an argument of any other type throws
        // ClassCastException before the body runs.
        return ((SessionSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        f3_2.q1(obj);

        StringTriple request = this.request;

        int seed = RandomSource2.nextInt();
        short base = (short) (seed ^ 0xffff8be0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Each code mixes a ShortTable key, cycled by index modulo the table length, with
            // twice the base plus the index. For example, index 5 with a 4-entry table reuses key
            // 1.
            short key = ShortTable.KEYS[index % ShortTable.KEYS.length];
            int mask = base + base + index;
            codes[index] = codec.encode((key ^ mask) + value);
            index++;
        }

        Pair2[] pairs = new Pair2[2];
        pairs[0] = new Pair2(new String(codes, 0, index), request.prefix);
        int seed2 = SeedSourceF.getSeed();
        int seed3 = SeedSourceF.getSeed();
        pairs[1] = new Pair2(
                ArchiveUtils.decodeString("", (short) (seed2 ^ 0xffffe718),
                        (short) (seed3 ^ 0xffffbb2f)),
                request.value);
        // MapBuilder turns the two pairs into the attribute map sent with the event.
        Map<String, String> hashMap = MapBuilder.ofPairs(pairs);

        // The EventSender is cast to AnalyticsTracker, so a client of any other type fails with
        // ClassCastException before the event name is decoded.
        AnalyticsTracker tracker = (AnalyticsTracker) this.client;
        int seed4 = SeedSourceD.getValue();
        short eventBase = (short) (seed4 ^ 0xffffeccf);
        int[] eventCodes = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int mask = eventBase + eventBase + eventIndex;
            // The event name codes subtract twice the base plus the index. With base 3 at index 2,
            // 8 is subtracted.
            eventCodes[eventIndex] = codec.encode(value - mask);
            eventIndex++;
        }

        tracker.track(new String(eventCodes, 0, eventIndex), hashMap);

        // The body completes with Unit once track has returned.
        return Unit.INSTANCE;
    }

}

/*
 * Two-argument coroutine lambda that records one analytics event and finishes with Unit. invoke
 * builds a fresh instance around the same EventSender through create and runs it at once. The
 * event name is built on each run by transforming a source string character by character before it
 * is handed to AnalyticsTracker.track.
 */
package app.pin3;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PinSubmitJob extends ArityCompletionLambda implements Function2 {
    public final EventSender client;

    public PinSubmitJob(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.client = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinSubmitJob(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PinSubmitJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        short key = (short) (RandomSource.seed() ^ 0xffffb4f6);
        // step scales the position term, so, unlike IntCase, each character's added amount grows
        // by step per index.
        short step = (short) (RandomSource.seed() ^ 0xffff85c4);
        // Decode the obfuscated text one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The position wraps modulo the table length, so the mask entries repeat for longer
            // text.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Example: key 10, step 3, index 2 and mask 1 give (20 + 6) XOR 1 = 27, which is added
            // to the character code.
            codes[index] = codec.fromCode(((key + key + index * step) ^ mask) + code);
            index++;
        }
        ((AnalyticsTracker) this.client).track(new String(codes, 0, index), EventType.INSTANCE);
        return Unit.INSTANCE;
    }
}

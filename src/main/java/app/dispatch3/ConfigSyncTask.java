/*
 * Coroutine body that reports a session record's status endpoint to an analytics tracker as a
 * one-entry map, then completes with Unit. create copies the captured sender and record into a new
 * instance bound to the given continuation, and invoke builds one and runs invokeSuspend on it.
 * invokeSuspend has no suspension point and returns Unit directly. Both the map key and the event
 * name are decoded on each run from SeedSourceD values.
 */
package app.dispatch3;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.model14.SessionRecord;
import app.session12.Endpoint;
import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class ConfigSyncTask extends SuspendLambda implements Function2 {
    /**
     * Cast to AnalyticsTracker in invokeSuspend, so it must be one or the body throws
     * ClassCastException.
     */
    public final EventSender SpeechHandle;
    public final SessionRecord getFieldAccessor;

    public ConfigSyncTask(EventSender eventSender, SessionRecord sessionRecord, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope plus the completion continuation.
        super(2, continuation);
        this.SpeechHandle = eventSender;
        this.getFieldAccessor = sessionRecord;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance reuses both captured fields.
        return new ConfigSyncTask(this.SpeechHandle, this.getFieldAccessor, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigSyncTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // Status is read once, before decoding, and becomes the value of the reported map.
        Endpoint endpoint = this.getFieldAccessor.status;
        short key = (short) (SeedSourceD.getInt() ^ (-8914));
        short step = (short) (SeedSourceD.getInt() ^ (-27008));
        // Decodes the key under which the endpoint is reported.
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int scaled = index * step;
            // (s & k) + (s | k) equals s + k, so the offset is index times step plus key; for
            // index 2, step 3 and key 4 it is 6 + 4 = 10.
            int offset = (scaled & key) + (scaled | key);
            // (t | o) & (~t | ~o) is t ^ o, and that XOR is subtracted from the measure.
            decoded[index] = codec.transform(measure - ((tableValue | offset) & ((~tableValue) | (~offset))));
            // (i & 1) + (i | 1) equals i + 1, so this advances one character.
            index = (index & 1) + (index | 1);
        }
        Map map = o0_2.g1(new Pair(new String(decoded, 0, index), endpoint));
        AnalyticsTracker tracker = (AnalyticsTracker) this.SpeechHandle;
        int eventSeed = SeedSourceD.getInt();
        short eventKey = (short) ((eventSeed | (-8812)) & ((~eventSeed) | 8811));
        int stepSeed = SeedSourceD.getInt();
        // With ~(-550) being 549, this is stepSeed ^ -550; the key above is likewise eventSeed ^
        // -8812.
        short eventStep = (short) (((~(-550)) & stepSeed) | ((~stepSeed) & (~549)));
        // Decodes the event name.
        int[] eventChars = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            int nextChar = eventCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            int scaled = eventIndex * eventStep;
            // This is scaled ^ eventKey.
            int sum = ((~eventKey) & scaled) | ((~scaled) & eventKey);
            // Adds measure to sum without '+' by repeated XOR and shifted carry; for 5 + 3 the
            // pairs go (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            eventChars[eventIndex] = codec.transform(sum);
            int increment = 1;
            // Same carry loop with 1, incrementing eventIndex.
            while (increment != 0) {
                int partial = eventIndex ^ increment;
                increment = (eventIndex & increment) << 1;
                eventIndex = partial;
            }
        }
        tracker.track(new String(eventChars, 0, eventIndex), map);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reports a single analytics event through the captured EventSender. invoke
 * builds a fresh job through create and runs invokeSuspend at once. invokeSuspend null-checks the
 * sender, casts it to AnalyticsTracker, decodes an event name and calls track with
 * EventType.EVENT. It then finishes with Unit and never suspends.
 */
package app.flow24;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import kotlin.coroutines.Continuation;
import app.collections.EventType;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.Checks;

public final class ClientJob extends SuspendLambda implements Function2 {
    public final EventSender client;

    /**
     * The sender is stored before the SuspendLambda constructor runs, which is given arity 2.
     */
    public ClientJob(EventSender eventSender, Continuation continuation) {
        this.client = eventSender;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same sender and takes the supplied continuation. The first
        // argument is ignored.
        return new ClientJob(this.client, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is discarded, and Unit is returned either way.
        ClientJob job = (ClientJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(object);
        EventSender client = this.client;
        // Obfuscated parameter name, decoded character by character
        int seed = SeedProvider.getSeedInt();
        // The key and the step come from two separate SeedProvider draws.
        short key = (short) ((seed | 0x3657) & (~seed | ~13911));
        short step = (short) (SeedProvider.getSeedInt() ^ 0x1fb2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.codeOf(codePoint);
            // ShortTable.VALUES is cycled by position. Example: with four values, index 5 uses
            // VALUES[1].
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            codes[index] = codec.charOf(code - (tableValue ^ (index * step + key)));
            index++;
        }
        // The decoded text is used as the name reported if client is null.
        Checks.checkNotNullParameter(client, new String(codes, 0, index));
        EventType eventType = EventType.EVENT;
        // The cast throws ClassCastException if the sender is not also an AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) client;
        // Obfuscated event name, decoded character by character
        int nameSeed = KeySource.nextInt();
        short nameKey = (short) (~-19695 & nameSeed | ~nameSeed & ~0x4cee);
        int stepSeed = KeySource.nextInt();
        short nameStep = (short) ((stepSeed | 0xffffdd7d) & (~stepSeed | ~-8835));
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.codeOf(codePoint);
            // The position times the step is XORed with the key and added to the code. Example:
            // index 2, step 3 and key 1 add (6 ^ 1) = 7.
            nameCodes[nameIndex] = codec.charOf(((nameIndex * nameStep) ^ nameKey) + code);
            nameIndex++;
        }
        tracker.track(new String(nameCodes, 0, nameIndex), eventType);
        return Unit.INSTANCE;
    }
}

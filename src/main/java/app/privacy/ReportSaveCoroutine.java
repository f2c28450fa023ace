/*
 * Coroutine body that records one analytics event carrying a single property. The property's value
 * is the captured name, and its key is rebuilt character by character from a SeedProvider-derived
 * key. create copies the tracker and name into a fresh instance for each continuation. invoke runs
 * that copy with Unit, sending the event without suspending.
 */
package app.privacy;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import core.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import java.util.Map;

public final class ReportSaveCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender callback;
    public final String name;

    /**
     * Stored as EventSender, but invokeSuspend casts it to AnalyticsTracker, so any other
     * EventSender implementation causes a ClassCastException when the body runs.
     */
    public ReportSaveCoroutine(EventSender analyticsTracker, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = analyticsTracker;
        this.name = str;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportSaveCoroutine(this.callback, this.name, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Decode the key of the single event property.
        short key = (short) (SeedProvider.getSeedInt() ^ 9891);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each character is shifted up by the key plus its position, so position 3 with value
            // v gives fromValue(key + 3 + v).
            chars[index] = codec.fromValue(key + index + value);
            index++;
        }
        // A map is built from a single Pair2 mapping the rebuilt key to the name.
        Map map = o0_2.g1(new Pair2(new String(chars, 0, index), this.name));
        ((AnalyticsTracker) this.callback).track(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 30127)), map);
        return Unit.INSTANCE;
    }
}

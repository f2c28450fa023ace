/*
 * Suspend lambda that sends one analytics event whose parameter map holds a single entry: a
 * decoded parameter name mapped to key. invoke builds a fresh copy with the given completion and
 * runs its body directly; the body never suspends, decoding the name strings, building the map and
 * calling AnalyticsTracker.track before returning Unit.
 */
package app.contact;

import app.core.Pair2;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

/** Suspend lambda that tracks an analytics event with {@link #key} as its single parameter. */
public final class LoadContactsTask extends ArityCompletionLambda implements Function2 {

    public final EventSender callback;

    public final String key;

    public LoadContactsTask(EventSender callback, String key, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.key = key;
    }

    /**
     * The incoming value is ignored; the copy shares callback and key and differs only in its
     * completion.
     */
    @Override public final Continuation create(Object obj, Continuation completion) {
        return new LoadContactsTask(this.callback, this.key, completion);
    }

    @Override public final Object invoke(Object scopeObj, Object completionObj) {
        LoadContactsTask t = (LoadContactsTask) this.create((CoroutineScope) scopeObj, (Continuation) completionObj);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned in its place.
        t.invokeSuspend(unit);
        return unit;
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        int seed = RandomSource2.seed();
        short shift = (short) (~-8992 & seed | ~seed & ~0x231f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character of the parameter name is lowered by shift + i, so the offset grows by
            // one per position.
            codes[i] = codec.charOf(codec.codeOf(ch) - (shift + i));
            // i += 1 by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String paramKey = new String(codes, 0, i);
        String value = this.key;
        // The single pair is handed to o0_2.g1, whose result becomes the parameters passed to
        // track.
        Map pairs = o0_2.g1(new Pair2(paramKey, value));

        // The callback must be an AnalyticsTracker; any other EventSender throws
        // ClassCastException here.
        AnalyticsTracker analytics = (AnalyticsTracker) this.callback;
        short base = (short) (SlotStore.seed() ^ 0xffffe971);
        short offset = (short) (SlotStore.seed() ^ 0xffffbf67);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character of the event name is lowered by base + j + offset, using two keys
            // derived from separate SlotStore seeds.
            codes2[j] = codec.charOf(codec.codeOf(ch) - (base + j) - offset);
            // j += 1 by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        String name = new String(codes2, 0, j);
        analytics.track(name, pairs);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that sends one analytics event for a given event name. It builds a category
 * label, pairs it with eventName to form the properties map, then builds the event's name label
 * and hands both to the reporter's track method. invoke makes a fresh instance through create and
 * runs the body once on it.
 */
package app.documents.screen;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.lambda.base.ArityCompletionLambda;
import app.function.Function2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import runtime.Pair2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class ReportSendCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender reporter;
    /**
     * Stored as the value, not the key, of the single entry in the properties map.
     */
    public final String eventName;

    public ReportSendCoroutine(EventSender reporter, String eventName, Continuation completion) {
        super(2, completion);
        this.reporter = reporter;
        this.eventName = eventName;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReportSendCoroutine coroutine = (ReportSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        int seedA = SlotStore.getIntHashSeed();
        short shift = (short) ((seedA | 0xffffc04b) & (~seedA | ~-16309));
        int seedB = SlotStore.getIntHashSeed();
        short mask = (short) ((seedB | 0xffffdc05) & (~seedB | ~-9211));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Adds index to shift by carry propagation, so acc equals shift + index.
            int acc = shift;
            int carry = index;
            while (carry != 0) {
                int next = acc ^ carry;
                carry = (acc & carry) << 1;
                acc = next;
            }
            int diff = measured - acc;
            // (diff & mask) + (diff | mask) equals diff + mask, so each code is measured - (shift
            // + index) + mask, e.g. measured 50, shift 3, index 1, mask 2 gives 48.
            codes[index] = codec.transform((diff & mask) + (diff | mask));
            index = (index & 1) + (index | 1);
        }
        String categoryKey = new String(codes, 0, index);
        String name = eventName;
        // A single Pair2 of category label and event name is turned into the Map sent with the
        // event.
        Map map = o0_2.g1(new Pair2(categoryKey, name));
        // The reporter is cast to AnalyticsTracker, so a sender of any other type throws
        // ClassCastException here before anything is tracked.
        AnalyticsTracker tracker = (AnalyticsTracker) reporter;
        int seedC = RandomSource2.nextInt();
        short shift3 = (short) (~-2185 & seedC | ~seedC & ~0x888);
        int seedD = RandomSource2.nextInt();
        short shift4 = (short) (~-30257 & seedD | ~seedD & ~0x7630);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int measured2 = codec2.measure(ch2);
            // mixed equals shift3 + index2, and the line below uses the same identity again, so
            // each code is shift3 + index2 + measured2 - shift4.
            int mixed = (shift3 & index2) + (shift3 | index2);
            codes2[index2] = codec2.transform((mixed & measured2) + (mixed | measured2) - shift4);
            int carry2 = 1;
            // Carry-propagating addition of 1 to index2.
            while (carry2 != 0) {
                int next2 = index2 ^ carry2;
                carry2 = (index2 & carry2) << 1;
                index2 = next2;
            }
        }
        tracker.track(new String(codes2, 0, index2), map);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReportSendCoroutine(reporter, eventName, completion);
    }
}

/*
 * Suspending action that reports one analytics event carrying a URL. create copies the tracker and
 * URL into a fresh instance bound to the given continuation. invoke creates that instance, runs
 * invokeSuspend on it at once and returns u_2.a. invokeSuspend builds a one-entry map from a
 * decoded key to the URL, decodes an event name and sends both through the tracker cast to
 * EventSender, with no suspension point of its own.
 */
package app.model7;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.b0_2;

import java.util.Map;

public final class LoadUrlAction extends ha0.i_2 implements oa0.n_2 {

    public final AnalyticsTracker tracker;

    public final String url;

    public LoadUrlAction(AnalyticsTracker tracker, String url, fa0.e_2 continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.url = url;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        // The value argument is ignored; only tracker and url carry over to the new instance.
        return new LoadUrlAction(this.tracker, this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast to b0_2 only checks the scope's type, because create does not use the value.
        LoadUrlAction action = (LoadUrlAction) create((b0_2) scope, (fa0.e_2) continuation);
        u_2 unit = u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        int seed;
        // Map holding one pair: a decoded key mapped to this.url.
        Map map = o0_2.g1(new ba0.h_2(ProbeUtil.decodeString("", (short) (~-2720 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0xa9f)), this.url));
        // tracker must be an EventSender, or this cast throws ClassCastException.
        EventSender sender = (EventSender) this.tracker;
        short key = (short) (RandomSource2.nextInt() ^ 0xffffe348);
        short offset = (short) (RandomSource2.nextInt() ^ 0xffff858d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & index) + (key | index) equals key + index, so each code is transform(measured
            // - key - index + offset); key 3, index 1, offset 2 and measured 80 give 78.
            int shifted = codec.measure(ch) - ((key & index) + (key | index));
            codes[index] = codec.transform((shifted & offset) + (shifted | offset));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        sender.track(new String(codes, 0, index), map);
        return u_2.a;
    }
}

/*
 * Coroutine body that records one analytics event. It casts the held EventSender to
 * AnalyticsTracker and calls track with an event name built at run time and the attribute value
 * ca0.x_2.b. It finishes without suspending and returns the unit value.
 */
package app.payment2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import com.google.android.gms.internal.measurement.f3_2;

public final class SubmitPaymentCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender events;

    public SubmitPaymentCoroutine(EventSender eventSender, fa0.e_2 continuation) {
        super(2, continuation);
        this.events = eventSender;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        // Each start gets its own instance sharing the same sender.
        return new SubmitPaymentCoroutine(this.events, continuation);
    }

    @Override
    public final Object invoke(Object p1_2, Object p2_2) {
        // The first argument is cast to dd0.b0_2 and the second to fa0.e_2 before the fresh
        // instance's body runs with the unit value.
        SubmitPaymentCoroutine coroutine = (SubmitPaymentCoroutine) this.create((dd0.b0_2) p1_2, (fa0.e_2) p2_2);
        ba0.u_2 unit = ba0.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(object);
        EventSender eventSender = this.events;
        int seed = PcgRandom.getInt();
        t70.k_2.v0(eventSender, SignatureUtils.decode("", (short) (seed ^ 0xfffff41d)));
        ca0.x_2 attributes = ca0.x_2.b;
        // The cast requires the sender to be an AnalyticsTracker. Any other EventSender throws
        // ClassCastException here, after t70.k_2.v0 has already run.
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
        // key and offset come from two further PcgRandom draws, made after the one used for the
        // previous label, and are added with the index to each measured value.
        short key = (short) (PcgRandom.getInt() ^ 0xffffcc39);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffb293);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[length] = codec.transform(key + length + codec.measure(ch) + offset);
            length++;
        }
        tracker.track(new String(codes, 0, length), attributes);
        return ba0.u_2.a;
    }

}

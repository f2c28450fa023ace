/*
 * Coroutine block that logs one analytics event through a captured EventSender. create rebinds the
 * sender to a new continuation; invoke builds that instance and runs invokeSuspend directly.
 * invokeSuspend passes the sender to t70.k_2.v0 with a run-time built label, then logs an event
 * name built the same way with x_2.b as its properties.
 */
package app.autopay.manage;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.collections.x_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import stringcodec.SaltProvider;
import stringcodec.SeedSource;

public final class AnalyticsEventEffect extends ha0.i_2 implements oa0.n_2 {
    public final EventSender analytics;

    public AnalyticsEventEffect(EventSender eventSender, fa0.e_2 continuation) {
        super(2, continuation);
        this.analytics = eventSender;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        // The first argument is ignored; the new block carries only the same sender and the given
        // continuation.
        return new AnalyticsEventEffect(this.analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((AnalyticsEventEffect) create((b0_2) obj, (fa0.e_2) continuation)).invokeSuspend(ba0.u_2.a);
        return ba0.u_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.analytics;
        int seed = SeedSource.get();
        short key = (short) (~-16918 & seed | ~seed & ~0x4215);
        int seed1 = SeedSource.get();
        short offset = (short) ((seed1 | 0xfffff07e) & (~seed1 | ~-3970));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code becomes code - (key + index) + offset, as (key & index) + (key | index) is
            // key + index.
            codes[index] = codec.fromInt(codec.toInt(ch) - ((key & index) + (key | index)) + offset);
            index++;
        }
        t70.k_2.v0(eventSender, new String(codes, 0, index));
        x_2 properties = x_2.b;
        // Throws ClassCastException if the sender is not an AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
        int seed2 = SaltProvider.get();
        short key1 = (short) (~-28137 & seed2 | ~seed2 & ~0x6de8);
        int seed3 = SaltProvider.get();
        short offset1 = (short) ((seed3 | 0xffffe068) & (~seed3 | ~-8088));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toInt(ch);
            int shifted = key1 + index1;
            // Gives code + key1 + index1 - offset1.
            codes1[index1] = codec.fromInt((shifted & code) + (shifted | code) - offset1);
            index1++;
        }
        tracker.logEvent(new String(codes1, 0, index1), properties);
        return ba0.u_2.a;
    }
}

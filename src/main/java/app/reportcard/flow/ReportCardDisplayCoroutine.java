/*
 * Runs one step when started: the stored EventSender is checked with t70.k_2.v0 against a run-time
 * message, then cast to AnalyticsTracker and used to track an event named by a second run-time
 * string. create and invoke give each run its own instance sharing the one sender.
 */
package app.reportcard.flow;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.NameDecoder;
import app.reflect2.SlotStore;
import app.reflect2.SignatureUtils;
import app.reflect2.MersenneRandom;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

public final class ReportCardDisplayCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final EventSender target;

    public ReportCardDisplayCoroutine(EventSender eventSender, fa0.e_2 continuation) {
        super(2, continuation);
        this.target = eventSender;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ReportCardDisplayCoroutine(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportCardDisplayCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.target;
        int iNextInt = MersenneRandom.nextInt();
        // (x | c) & (~x | ~c) equals x ^ c, so the key is the random value XORed with the
        // constant, cut to 16 bits.
        t70.k_2.v0(eventSender, NameDecoder.decodeString("", (short) ((iNextInt | 0xffff8936) & (~iNextInt | ~-30410))));
        ca0.x_2 eventType = ca0.x_2.b;
        // The cast requires the sender to also be an AnalyticsTracker; any other EventSender
        // throws ClassCastException here.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) eventSender;
        int intHashSeed = SlotStore.getIntHashSeed();
        analyticsTracker.track(SignatureUtils.decodeString("", (short) ((intHashSeed | 0xffff938f) & (~intHashSeed | ~-27761))), eventType);
        return ba0.u_2.a;
    }
}

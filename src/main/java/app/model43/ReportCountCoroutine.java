/*
 * Reports the view model's count plus one as an analytics event, from a suspending lambda that
 * never suspends. The body reads getCount, adds one with a bitwise carry loop and boxes the
 * result. It builds a one-entry map via g1 from a pair whose key comes from decodeText, then calls
 * track on the sender cast to AnalyticsTracker with an event name from decodeString. invoke runs
 * the body once and returns the unit value.
 */
package app.model43;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.ui.drag.WalletViewModel;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.b0_2;

import java.util.Map;

public final class ReportCountCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final WalletViewModel $preferences;
    public final EventSender $callback;

    public ReportCountCoroutine(WalletViewModel dragDropSnapState, EventSender widgetCallback, fa0.e_2 continuation) {
        super(2, continuation);
        this.$preferences = dragDropSnapState;
        this.$callback = widgetCallback;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        return new ReportCountCoroutine(this.$preferences, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportCountCoroutine coroutine = (ReportCountCoroutine) create((b0_2) scope, (fa0.e_2) completion);
        u_2 unit = u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // adds one to the count by carry propagation
        int x = this.$preferences.getCount();
        int y = 1;
        // Tracing count 3: x=3,y=1 gives x=2,y=2; then x=0,y=4; then x=4,y=0, so the loop ends
        // with 4. Integer.MAX_VALUE wraps to Integer.MIN_VALUE, as ordinary int addition does.
        while (y != 0) {
            int answer = x ^ y;
            y = (x & y) << 1;
            x = answer;
        }
        Integer num = new Integer(x);

        int seed2 = PcgRandom.getInt();
        // The map has a single entry whose value is the incremented count, not the stored one.
        Map properties = o0_2.g1(new ba0.h_2(NetProbe.decodeText("", (short) (~-23939 & seed2 | ~seed2 & ~0x5d82)), num));

        // Throws ClassCastException if the sender given to the constructor is not an
        // AnalyticsTracker.
        AnalyticsTracker callback = (AnalyticsTracker) this.$callback;
        String decodeString = ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x3490));
        callback.track(decodeString, properties);
        return u_2.a;
    }
}

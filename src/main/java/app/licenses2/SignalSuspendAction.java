/*
 * Two-argument suspend lambda that sends one analytics event through the captured EventSender when
 * run. invoke creates a copy bound to the given completion, runs its body once and returns the
 * unit value.
 */
package app.licenses2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteOps;
import app.reflect2.RandomSource;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.b0_2;

public final class SignalSuspendAction extends ArityCompletionLambda implements oa0.n_2 {
    public final EventSender client;

    public SignalSuspendAction(EventSender client, fa0.e_2 completionContinuation) {
        super(2, completionContinuation);
        this.client = client;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 completion) {
        return new SignalSuspendAction(this.client, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        fa0.e_2 completion = (fa0.e_2) obj2;
        SignalSuspendAction action = (SignalSuspendAction) create((b0_2) obj, completion);
        ba0.u_2 unit = ba0.u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType properties = EventType.DEFAULT;
        // The client must also be an AnalyticsTracker; any other EventSender fails here with a
        // ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) client;
        int seed = RandomSource.seed();
        int seed2 = RandomSource.seed();
        // The event name is decoded with two keys: the first is the seed XOR 0xffffd73b cut to a
        // short, the second is the bitwise complement of the other seed XOR 0x5d0, also cut to a
        // short.
        tracker.track(ByteOps.decode("", (short) ((seed | 0xffffd73b) & (~seed | ~-10437)),
                (short) (~-1489 & seed2 | ~seed2 & ~0x5d0)), properties);
        return ba0.u_2.a;
    }
}

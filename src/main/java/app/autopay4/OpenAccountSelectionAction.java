/*
 * Records one analytics event when run as a suspendable block. invoke builds a fresh instance
 * bound to the same handler and runs invokeSuspend on it. invokeSuspend passes the incoming result
 * to f3_2.q1 first, then sends a decoded event name together with ca0.x_2.b, and returns
 * ba0.u_2.a.
 */
package app.autopay4;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

public final class OpenAccountSelectionAction extends ha0.i_2 implements oa0.n_2 {
    public final EventSender handler;

    public OpenAccountSelectionAction(EventSender handler, fa0.e_2 completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        return new OpenAccountSelectionAction(this.handler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenAccountSelectionAction) this.create(scope, ((fa0.e_2) completion))).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3_2.q1(result);
        ca0.x_2 properties = ca0.x_2.b;
        int seed = SeedSourceD.seed();
        int seed2 = SeedSourceD.seed();
        ((AnalyticsTracker) this.handler).track(SignatureUtils.decode("", (short) (~-17764 & seed | ~seed & ~0x4563),
                (short) (~-26848 & seed2 | ~seed2 & ~0x68df)), properties);
        return ba0.u_2.a;
    }
}

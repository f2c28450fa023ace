/*
 * Sends one analytics event each time it runs. The stored sender is used as an AnalyticsTracker
 * and is given a name built at run time, together with a fixed event type.
 */
package app.biometric;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;

import app.compose.util.b0_2;

public final class ClearValueContinuation extends ha0.i_2 implements oa0.n_2 {
    public final EventSender sender;

    public ClearValueContinuation(EventSender eventSink, fa0.e_2 continuation) {
        super(2, continuation);
        this.sender = eventSink;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ClearValueContinuation(this.sender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearValueContinuation) create((b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        ca0.x_2 eventType = ca0.x_2.b;
        // The field is typed as EventSender but must be an AnalyticsTracker, or this cast throws
        // ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.sender;
        // The key for FileUtils2.decodeString is recomputed from a fresh seed on every run, so the
        // event name is produced anew each time rather than stored.
        int seed = SeedSourceD.nextSeed();
        tracker.track(FileUtils2.decodeString("", (short) ((seed | 0xffffef43) & (~seed | ~-4285))), eventType);
        return ba0.u_2.a;
    }
}

/*
 * Coroutine body that records one analytics event through the captured EventSender. create rebinds
 * the sender to a new continuation, invoke builds and runs that copy with Unit, and invokeSuspend
 * completes without suspending.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoginSignalJob extends ArityCompletionLambda implements Function2 {
    public final EventSender $eventSink;

    public LoginSignalJob(EventSender eventSender, Continuation continuation) {
        this.$eventSink = eventSender;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSignalJob(this.$eventSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSignalJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.NONE;
        // The sender must be an AnalyticsTracker; any other EventSender makes this cast throw
        // ClassCastException.
        AnalyticsTracker tracker = (AnalyticsTracker) this.$eventSink;
        int seed = SlotStore.getIntHashSeed();
        // The event name comes from CheckUtils.decodeChars with two keys based on SlotStore, and
        // the type is always EventType.NONE.
        tracker.trackEvent(CheckUtils.decodeChars("", (short) (~-26901 & seed | ~seed & ~0x6914), (short) (SlotStore.getIntHashSeed() ^ 0xfffffe78)), eventType);
        return Unit.INSTANCE;
    }
}

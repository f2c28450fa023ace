/*
 * Runs once as a coroutine body that sends a single analytics event through the presenter, named
 * by a string decoded at run time and tagged with EventType.NONE. create makes a fresh instance
 * for each start, and invoke runs its body at once and returns Unit, since the body never
 * suspends.
 */
package app.invest;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

public final class SubmitAccountCoroutine extends SuspendLambda implements Function2 {
    public final EventSender presenter;

    public SubmitAccountCoroutine(EventSender presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SubmitAccountCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is ignored apart from being passed to create; only the presenter
        // carries over.
        SubmitAccountCoroutine coroutine = (SubmitAccountCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The presenter is cast to AnalyticsTracker on the next line, so any EventSender of
        // another type fails there with ClassCastException before an event is sent.
        EventType eventType = EventType.NONE;
        ((AnalyticsTracker) this.presenter).track(CheckUtils.decodeWithKeys("", (short) (SlotStore.getIntHashSeed() ^ -27846), (short) (SlotStore.getIntHashSeed() ^ -22456)), eventType);
        return Unit.INSTANCE;
    }
}

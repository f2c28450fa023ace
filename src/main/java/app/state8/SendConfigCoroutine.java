/*
 * SendConfigCoroutine is a two-argument coroutine lambda that records one analytics event. invoke
 * builds a fresh copy through create, bound to the same eventSender, and runs its body once. The
 * body checks the sender, casts it to AnalyticsTracker and calls track with a decoded event name
 * and EventType.DEFAULT.
 */
package app.state8;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.util3.Objects2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SendConfigCoroutine extends ArityCompletionLambda implements Function2 {

    /**
     * eventSender is shared by every copy that create makes, so all runs report to one sender.
     */
    public final EventSender eventSender;

    public SendConfigCoroutine(EventSender eventSender, Continuation continuation) {

        super(2, continuation);
        this.eventSender = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new SendConfigCoroutine(this.eventSender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The result of invokeSuspend is dropped and Unit is returned. This does not differ in
        // practice, because the body never returns anything but Unit.
        SendConfigCoroutine coroutine = (SendConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // f3_2.q1 receives the resume value before any other work.
        f3_2.q1(obj);

        String message = NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x7482));
        EventSender eventSender = this.eventSender;
        Objects2.checkNotNullParameter(eventSender, message);
        EventType type = EventType.DEFAULT;
        ((AnalyticsTracker) eventSender).track(ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffc59e)), type);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that sends one analytics event: it decodes an event name and passes it, with an
 * empty parameter map, to the captured handler. create rebinds the EventSender to a new
 * continuation, and invoke runs the body once and returns Unit. The body has no suspension point.
 */
package app.contactus.ui;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageContinuation extends SuspendLambda implements Function2 {
    public final EventSender handler;

    public ShowMessageContinuation(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.handler = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageContinuation(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is dropped, so callers always get Unit.
        ShowMessageContinuation createCoroutineUnintercepted = (ShowMessageContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createCoroutineUnintercepted.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The shared Kotlin empty map, so the event carries no parameters.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // The decoded name goes to the handler after a cast to AnalyticsTracker. An EventSender of
        // any other type fails here with ClassCastException.
        String a = FileUtils2.decodeString("",
                (short) (RandomSource2.nextInt() ^ -6133));
        ((AnalyticsTracker) this.handler).track(a, emptyMap);
        return Unit.INSTANCE;
    }
}

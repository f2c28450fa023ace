/*
 * A two-argument coroutine lambda that sends one analytics event when it runs. invoke builds a
 * fresh instance through create, so each call gets its own continuation, then runs invokeSuspend
 * at once and returns Unit without ever suspending. invokeSuspend checks the sender, casts it to
 * AnalyticsTracker and tracks a label built from ShiftSource draws, with Event.NONE as properties.
 */
package app.autopay5;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import kotlin.Unit;
import checks.Checks;
import codec.LabelDecoder;
import codec.NonceSource;
import codec.ShiftSource;
import codec.TextDecoder;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import events.Event;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;

public final class AutoPayLoadCoroutine extends ArityCompletionLambda implements Function2 {

    public final EventSender sender;

    public AutoPayLoadCoroutine(EventSender sender, Continuation continuation) {
        super(2, continuation);
        this.sender = sender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoPayLoadCoroutine(sender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoPayLoadCoroutine autoPayLoadCoroutine = (AutoPayLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoPayLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender sender = this.sender;
        int iN = NonceSource.next();
        // The short is iN XOR 0xffffd7d9, the bit pattern of -10279.
        Checks.requireParameter(sender, TextDecoder.decode("", (short) ((iN | 0xffffd7d9) & (~iN | ~-10279))));
        Event properties = Event.NONE;
        // Throws ClassCastException if the sender given to the constructor is not an
        // AnalyticsTracker.
        AnalyticsTracker tracker = (AnalyticsTracker) sender;
        short sU = (short) (ShiftSource.next() ^ 0x3c24);
        int iN2 = ShiftSource.next();
        tracker.track(LabelDecoder.decode(
                "",
                sU,
                (short) ((iN2 | 0x1046) & (~iN2 | ~4166))
        ), properties);
        return Unit.INSTANCE;
    }
}

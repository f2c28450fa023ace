/*
 * Coroutine body, driven through the two-argument lambda machinery, that reports one tracking
 * event. invoke builds a fresh instance through create, which carries over the same callback, and
 * then runs invokeSuspend once. invokeSuspend never suspends: it sends a single event with a
 * decoded label and EventType.DEFAULT, then returns Unit.
 */
package app.savings.details;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import kotlin.Unit;
import app.collections.EventType;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import app.compose.util.CoroutineScope;

public final class CallbackCoroutine extends ArityCompletionLambda implements Function2 {

    /**
     * Event receiver. invokeSuspend casts it to AnalyticsTracker, so a sender of any other type
     * fails there with ClassCastException.
     */
    public final EventSender callback;

    public CallbackCoroutine(EventSender sender, Continuation continuation) {
        this.callback = sender;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy, and create ignores the scope object.
        CallbackCoroutine coroutine = (CallbackCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType type = EventType.DEFAULT;
        AnalyticsTracker tracker = (AnalyticsTracker) this.callback;
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        tracker.track(ByteOps.decodeChars("", (short) (~-16589 & seed | ~seed & ~0x40cc),
                (short) (~-21181 & seed1 | ~seed1 & ~0x52bc)), type);
        return Unit.INSTANCE;
    }
}

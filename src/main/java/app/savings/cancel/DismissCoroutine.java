/*
 * Coroutine body that records one analytics event through the sender held at construction, passing
 * the default attribute set, and finishes with the unit value. invoke builds a fresh instance
 * bound to the given continuation and runs its body once, so each call reports exactly one event.
 */
package app.savings.cancel;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.base.UnitValue;
import app.collections.DefaultAttributes;
import kotlinx.coroutines.CoroutineScope;
import app.function.TwoArgFunction;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.suspend.SuspendState;
import coroutines.Resumable;

public final class DismissCoroutine extends ArityCompletionLambda implements TwoArgFunction {
    public final EventSender channel;

    public DismissCoroutine(EventSender eventSender, Resumable continuation) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.channel = eventSender;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // The scope argument is not kept; only the continuation changes between copies, while the
        // event sender is shared.
        return new DismissCoroutine(this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissCoroutine coroutine = (DismissCoroutine) create((CoroutineScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body is run directly and the unit value returned, since it contains no suspension
        // point.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        DefaultAttributes attributes = DefaultAttributes.INSTANCE;
        ((AnalyticsTracker) this.channel).track(LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffbc0f)), attributes);
        return UnitValue.INSTANCE;
    }
}

/*
 * Wraps a StoreSession refresh as a two-argument coroutine lambda. invoke builds a fresh instance
 * through create with the given continuation, runs invokeSuspend on it with Unit, and returns
 * Unit. invokeSuspend calls refresh on the shared session and finishes without suspending.
 */
package app.pin2;

import app.compose.util.CoroutineScope;
import app.deps.StoreSession;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.internal.measurement.f3_2;

public final class RefreshAction extends ArityCompletionLambda implements Function2 {
    public final StoreSession delegate;

    public RefreshAction(StoreSession session, Continuation continuation) {
        super(2, continuation);
        this.delegate = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same session, so every run refreshes that one delegate.
        return new RefreshAction(this.delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        RefreshAction refreshAction = (RefreshAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        this.delegate.refresh();
        return Unit.INSTANCE;
    }
}

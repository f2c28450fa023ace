/*
 * PlaceholderCoroutine is a two-argument coroutine lambda that does no work. invoke casts its
 * arguments to PointerInputMarker and Continuation, builds a fresh instance through create, and
 * runs invokeSuspend. invokeSuspend only passes the resume value to f3_2.q1 and returns Unit.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import app.dispatch6.PointerInputMarker;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaceholderCoroutine extends ArityCompletionLambda implements Function2 {
    public PlaceholderCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores obj and passes 2 to the superclass constructor whatever value this
        // instance was built with.
        return new PlaceholderCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A PointerInputMarker cast failure surfaces here as ClassCastException before any
        // coroutine body runs.
        return ((PlaceholderCoroutine) create((PointerInputMarker) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        return Unit.INSTANCE;
    }
}

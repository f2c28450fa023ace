/*
 * Coroutine body holding one captured controller; when run, it calls b() on the controller if one
 * is present and returns Unit without suspending. create rebuilds the instance with the same
 * controller for a new continuation, and invoke runs create and then invokeSuspend.
 */
package app.pin2;

import androidx.compose.ui.platform.j1_2;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReleaseAction extends ArityCompletionLambda implements Function2 {
    public final j1_2 controller;

    public ReleaseAction(j1_2 controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseAction(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        j1_2 opaqueCarrier = this.controller;
        // The controller may be null; in that case the body does nothing and still completes with
        // Unit.
        if (opaqueCarrier != null) {
            opaqueCarrier.b();
        }
        return Unit.INSTANCE;
    }
}

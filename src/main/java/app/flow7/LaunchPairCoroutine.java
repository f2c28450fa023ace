/*
 * Coroutine body that builds a StateCollectCoroutine and a ContentLaunchCoroutine over the same
 * marker and handler and passes each to f3_2.P0 with the scope it was created for. It returns the
 * result of the second call. It has no label and no suspension point of its own, so each run goes
 * straight through.
 */
package app.flow7;

import com.google.android.gms.internal.measurement.f3_2;

import app.async.Resumable;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch6.PointerInputMarker;
import app.function.Invokable2;
import app.lambda.base.ArityCompletionLambda;
import app.lang.UnitValue;
import app.suspend.SuspendMarker;

public final class LaunchPairCoroutine extends ArityCompletionLambda implements Invokable2 {
    /**
     * Filled in by create with the scope argument. invokeSuspend casts it back to CoroutineScope,
     * so it must be set before the body runs.
     */
    public Object scope;
    public final PointerInputMarker p1;
    public final InputHandler p2;

    public LaunchPairCoroutine(PointerInputMarker pointerInputMarker, InputHandler inputHandler, Resumable continuation) {
        super(2, continuation);
        this.p1 = pointerInputMarker;
        this.p2 = inputHandler;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        LaunchPairCoroutine launchPairCoroutine = new LaunchPairCoroutine(this.p1, this.p2, continuation);
        launchPairCoroutine.scope = obj;
        return launchPairCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPairCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        f3_2.P0(taskScope, null, 4, new StateCollectCoroutine(this.p1, this.p2, null), 1);
        return f3_2.P0(taskScope, null, 4, new ContentLaunchCoroutine(this.p1, this.p2, null), 1);
    }
}

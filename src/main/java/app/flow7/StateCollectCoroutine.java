/*
 * Coroutine body that creates a CollectInputCoroutine over the input handler and runs it through
 * ComposeSupport.executeWithContext with the pointer-input marker, using itself as the
 * continuation. The label field makes it a two-state machine. State 0 starts the call and returns
 * the suspend marker if the call suspends, and state 1 is the resume point. Both states end by
 * returning unit, while any other label throws an IllegalStateException.
 */
package app.flow7;

import com.google.android.gms.internal.measurement.f3_2;

import app.async.Resumable;
import app.compose.util.ComposeSupport;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch6.PointerInputMarker;
import app.function.Invokable2;
import app.lambda.base.ArityCompletionLambda;
import app.lang.UnitValue;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.suspend.SuspendMarker;

public final class StateCollectCoroutine extends ArityCompletionLambda implements Invokable2 {
    public final PointerInputMarker p1;
    public final InputHandler p2;
    public int label;

    public StateCollectCoroutine(PointerInputMarker pointerInputMarker, InputHandler inputHandler, Resumable continuation) {
        super(2, continuation);
        this.p1 = pointerInputMarker;
        this.p2 = inputHandler;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new StateCollectCoroutine(this.p1, this.p2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollectCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        if (state == 0) {
            f3_2.q1(obj);
            CollectInputCoroutine collector = new CollectInputCoroutine(this.p2, null);
            // Set before the call so that resuming after a suspension takes the state 1 branch
            // instead of starting the collector again.
            this.label = 1;
            if (ComposeSupport.executeWithContext(this.p1, collector, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            f3_2.q1(obj);
        } else {
            throw new IllegalStateException(SignatureUtils.decodeWith("", (short) (SeedSourceF.nextInt() ^ 0xffffc40e), (short) (SeedSourceF.nextInt() ^ 0xffffccbd)));
        }
        return unit;
    }
}

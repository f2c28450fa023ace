/*
 * Coroutine body that reads the current account value from a state slot and, when one is present,
 * passes it to a change listener and then runs a completion callback. invoke calls create to build
 * a fresh instance bound to the given continuation and runs its body at once, so each call gets
 * its own instance while sharing the same slot, listener and callback.
 */
package app.flow13;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function0;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;

public final class ApplyStateAction extends ArityCompletionLambda implements Function2 {
    public final Function0 callback;
    public final ChangeListener handler;
    public final ComposeSlot stateFlow;

    public ApplyStateAction(ComposeSlot stateFlow, ChangeListener listener, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.handler = listener;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyStateAction(this.stateFlow, this.handler, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        ApplyStateAction action = (ApplyStateAction) create((CoroutineScope) obj, (Continuation) obj2);
        ba0.u_2 unit = ba0.u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3_2.q1(obj);
        AccountRef v = (AccountRef) this.stateFlow.getValue();
        // A null value skips both the listener and the callback; when a value is present, the
        // listener always sees it before the callback runs.
        if (v != null) {
            this.handler.onChanged(v);
            this.callback.invoke();
        }
        return ba0.u_2.a;
    }
}

/*
 * Two-argument suspend lambda that, when run, forwards a captured AccountRef to a ChangeListener
 * and then fires a no-argument callback. invoke builds a fresh copy bound to the given completion
 * through create, runs that copy's body once and returns the unit value. The body has no
 * suspension point.
 */
package app.licenses2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.b0_2;

// Passes the captured state to the listener and then runs the callback.

final public class DispatchSuspendAction extends ArityCompletionLambda implements oa0.n_2 {
    public final AccountRef          state;
    public final ChangeListener state2;
    public final oa0.a_2 callback;

    public DispatchSuspendAction(AccountRef state, ChangeListener state2, oa0.a_2 callback, fa0.e_2 completionContinuation) {
        // Arity 2 matches invoke, which takes the receiver and the completion.
        super(2, completionContinuation);
        this.state      = state;
        this.state2 = state2;
        this.callback   = callback;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 completion) {
        return new DispatchSuspendAction(this.state, this.state2, this.callback, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        fa0.e_2 completion = (fa0.e_2) obj2;
        DispatchSuspendAction action = (DispatchSuspendAction) create((b0_2) obj, completion);
        ba0.u_2 unit = ba0.u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // A null state skips both steps, so the callback runs only after the listener has been
        // notified.
        if (state != null) {
            state2.onChanged(state);
            callback.invoke();
        }
        return ba0.u_2.a;
    }
}

/*
 * A suspend lambda that reads the current value of a compose slot. If the value is non-null, it
 * passes the value to a change listener and then runs a completion callback. create rebuilds it
 * with the same captured slot, listener and callback for a new continuation. invoke runs it
 * immediately with the unit value, and it never suspends.
 */
package app.flow20;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.lambda.base.ArityCompletionLambda;

public final class StateUpdateCoroutine extends ArityCompletionLambda implements oa0.n_2 {
    public final oa0.a_2 onComplete;
    public final ComposeSlot state;
    public final ChangeListener updater;

    public StateUpdateCoroutine(ComposeSlot state, ChangeListener updater, oa0.a_2 onComplete, fa0.e_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.updater = updater;
        this.onComplete = onComplete;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new StateUpdateCoroutine(state, updater, onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot value is cast to AccountRef, so a value of another type throws
        // ClassCastException.
        AccountRef account = (AccountRef) state.getValue();
        // A null value skips both calls. The listener always sees the value before onComplete
        // runs.
        if (account != null) {
            updater.onChanged(account);
            onComplete.invoke();
        }
        return ba0.u_2.a;
    }
}

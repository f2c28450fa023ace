/*
 * A two-argument suspend lambda that reports the captured account to the change listener and then
 * sends NotRated to the view model. create copies the three captured values into a fresh instance
 * bound to the new continuation. invoke runs that instance straight through and returns unit.
 */
package app.renvozo.flow;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.renvozo.RenvoZoViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class RenvoZoCollectLambda extends ha0.i_2 implements oa0.n_2 {

    public final ChangeListener sessionLog1;
    public final AccountRef sessionLog2;
    public final RenvoZoViewModel viewModel;

    public RenvoZoCollectLambda(ChangeListener event, AccountRef accountId, RenvoZoViewModel viewModel, fa0.e_2 continuation) {
        super(2, continuation);
        this.sessionLog1 = event;
        this.sessionLog2 = accountId;
        this.viewModel = viewModel;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        ChangeListener event = this.sessionLog1;
        return new RenvoZoCollectLambda(event, this.sessionLog2, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke always builds a new instance through create rather than running this one, so each
        // run gets its own continuation.
        RenvoZoCollectLambda lambda = (RenvoZoCollectLambda) create(scope, (fa0.e_2) continuation);
        u_2 unit = u_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The listener is told before the view model receives NotRated. This method always returns
        // unit and never returns the suspended marker it reads.
        this.sessionLog1.onChanged(this.sessionLog2);
        this.viewModel.handle(NotRated.INSTANCE);
        return u_2.a;
    }
}

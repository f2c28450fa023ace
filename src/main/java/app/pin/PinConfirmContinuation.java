/*
 * Runs a one-shot step that passes the captured AccountRef to the ChangeListener and then sends
 * PinStateValue.SECOND to the JazzConfirmPinViewModel. create copies the three captured values
 * into a new instance with the given completion. invoke runs that instance's invokeSuspend once
 * and returns the unit value, so the caller never sees what invokeSuspend itself returns.
 */
package app.pin;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class PinConfirmContinuation extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener $repository;
    public final AccountRef $request;
    public final JazzConfirmPinViewModel $viewModel;

    public PinConfirmContinuation(ChangeListener repository, AccountRef accountRef, JazzConfirmPinViewModel viewModel, fa0.e_2 completion) {
        super(2, completion);
        this.$repository = repository;
        this.$request = accountRef;
        this.$viewModel = viewModel;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 completion) {
        ChangeListener repository = this.$repository;
        AccountRef accountRef = this.$request;
        JazzConfirmPinViewModel viewModel = this.$viewModel;
        return new PinConfirmContinuation(repository, accountRef, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PinConfirmContinuation pinConfirmContinuation = (PinConfirmContinuation) create((dd0.b0_2) scope, (fa0.e_2) completion);
        ba0.u_2 unit = ba0.u_2.a;
        pinConfirmContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The listener is called before the view model receives SECOND, and neither call suspends
        // here, so both complete within this single run.
        this.$repository.onChanged(this.$request);
        PinStateValue pinStateValue = PinStateValue.SECOND;
        this.$viewModel.onEvent(pinStateValue);
        return ba0.u_2.a;
    }
}

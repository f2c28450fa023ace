/*
 * Coroutine body that reads a SessionConfig from its p3_2 holder. If its listener AccountRef is
 * set, the body passes it to the ChangeListener and then dispatches NullSentinel.INSTANCE to the
 * LoginViewModel. create rebinds the holder, handler and view model to a new continuation, and
 * invoke runs the copy once without suspending.
 */
package app.login;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel;

import app.cards.ui.p3_2;

public final class ObserveStateCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final p3_2 stateFlow;

    public final ChangeListener handler;

    public final LoginViewModel viewModel;

    public ObserveStateCoroutine(p3_2 composeSlot, ChangeListener changeListener, LoginViewModel loginViewModel, fa0.e_2 continuation) {
        super(2, continuation);
        this.stateFlow = composeSlot;
        this.handler = changeListener;
        this.viewModel = loginViewModel;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ObserveStateCoroutine(this.stateFlow, this.handler, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ObserveStateCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj1)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Assumes the holder's value is a non-null SessionConfig: null throws
        // NullPointerException, and any other type throws ClassCastException.
        AccountRef accountRef = ((SessionConfig) this.stateFlow.getValue()).listener;
        if (accountRef != null) {
            this.handler.onChanged(accountRef);
            LoginViewModel loginViewModel = this.viewModel;
            // Dispatched after the handler call, and only when listener was non-null.
            loginViewModel.dispatch(NullSentinel.INSTANCE);
            return ba0.u_2.a;
        }
        return ba0.u_2.a;
    }
}

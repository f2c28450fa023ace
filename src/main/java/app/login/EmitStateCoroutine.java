/*
 * Coroutine body that wraps its captured Credentials in a StateWrapper and dispatches it to the
 * LoginViewModel, but only when the credentials are non-null; null does nothing. create rebinds
 * the same captures to a new continuation, and invoke runs the body once without suspending.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel;

import app.model37.Credentials;

public final class EmitStateCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final Credentials state;

    public final LoginViewModel viewModel;

    public EmitStateCoroutine(Credentials credentials, LoginViewModel loginViewModel, fa0.e_2 continuation) {
        super(2, continuation);
        this.state = credentials;
        this.viewModel = loginViewModel;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new EmitStateCoroutine(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((EmitStateCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj1)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Credentials credentials = this.state;
        if (credentials != null) {
            LoginViewModel loginViewModel = this.viewModel;
            // Each run makes a new wrapper, so two runs dispatch distinct objects that compare
            // equal by state.
            loginViewModel.dispatch(new StateWrapper(credentials));
            return ba0.u_2.a;
        }
        return ba0.u_2.a;
    }
}

/*
 * Coroutine body that reads the current Endpoint from a p3_2 holder. When one is present, it
 * passes it to the BiometricsListenerRegistry and then dispatches Empty.INSTANCE to the
 * LoginViewModel. create copies the three captured references into a fresh instance for a new
 * continuation, and invoke runs that copy once; the body never returns COROUTINE_SUSPENDED.
 */
package app.login;

import app.auth7.Endpoint;

import app.biometrics.BiometricsListenerRegistry;
import app.biometrics.SchemaHost;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel;

import app.cards.ui.p3_2;

public final class CollectStateCoroutine extends ha0.i_2 implements oa0.n_2 {
    public final p3_2 stateFlow;

    public final SchemaHost repository;

    public final LoginViewModel viewModel;

    public CollectStateCoroutine(p3_2 composeSlot, SchemaHost schemaHost, LoginViewModel loginViewModel, fa0.e_2 continuation) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.stateFlow = composeSlot;
        this.repository = schemaHost;
        this.viewModel = loginViewModel;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new CollectStateCoroutine(this.stateFlow, this.repository, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((CollectStateCoroutine) create((dd0.b0_2) obj, (fa0.e_2) obj1)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Endpoint biometricResult = (Endpoint) this.stateFlow.getValue();
        if (biometricResult != null) {
            ((BiometricsListenerRegistry) this.repository).dispatchResult(biometricResult);
            LoginViewModel loginViewModel = this.viewModel;
            // Dispatched only after the result is handed on, and only when a result was present.
            loginViewModel.dispatch(Empty.INSTANCE);
            return ba0.u_2.a;
        }
        // A null value leaves both the registry and the view model untouched.
        return ba0.u_2.a;
    }
}

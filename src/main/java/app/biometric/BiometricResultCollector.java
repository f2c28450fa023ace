/*
 * Reads the current Endpoint from the shared state holder each time it runs, passes it to the
 * host's registry when one is present, and then notifies the settings view model. create copies
 * the three captured references onto a new instance bound to the given continuation, and invoke
 * runs the body on that copy.
 */
package app.biometric;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel;

import app.auth7.Endpoint;
import app.biometrics.BiometricsListenerRegistry;
import app.biometrics.SchemaHost;

import app.compose.util.b0_2;

import app.cards.ui.p3_2;

public final class BiometricResultCollector extends ha0.i_2 implements oa0.n_2 {
    public final SchemaHost host;
    public final BiometricSettingsViewModel viewModel;
    public final p3_2 state;

    public BiometricResultCollector(SchemaHost biometricProviderA, BiometricSettingsViewModel biometricSettings, p3_2 stateFlow, fa0.e_2 continuation) {
        super(2, continuation);
        this.host = biometricProviderA;
        this.viewModel = biometricSettings;
        this.state = stateFlow;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new BiometricResultCollector(this.host, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to b0_2 only to reach create, which ignores it, so the body
        // depends only on the captured fields.
        return ((BiometricResultCollector) create((b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Endpoint endpoint = (Endpoint) this.state.getValue();
        // The host is declared as SchemaHost but is cast to BiometricsListenerRegistry only on
        // this branch, so a host of another type throws ClassCastException only when an endpoint
        // is present.
        if (endpoint != null) {
            ((BiometricsListenerRegistry) this.host).dispatchResult(endpoint);
        }
        // Payload is sent even when the holder held null, so the view model gets this event on
        // every run.
        this.viewModel.onEvent(Payload.INSTANCE);
        return ba0.u_2.a;
    }
}

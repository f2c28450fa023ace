/*
 * Reads the current AccountRef from the shared state holder and, when one is present, reports it
 * to the change listener and then sends BiometricMode to the settings view model. create rebinds
 * the same three references to a new continuation, and invoke runs the body on that copy.
 */
package app.biometric;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.compose.util.b0_2;

import app.cards.ui.p3_2;

public final class BiometricStateCollector extends ha0.i_2 implements oa0.n_2 {
    public final p3_2 state;
    public final ChangeListener listener;
    public final BiometricSettingsViewModel viewModel;

    public BiometricStateCollector(p3_2 stateFlow, ChangeListener biometricsAvailable, BiometricSettingsViewModel biometricSettings, fa0.e_2 continuation) {
        super(2, continuation);
        this.state = stateFlow;
        this.listener = biometricsAvailable;
        this.viewModel = biometricSettings;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new BiometricStateCollector(this.state, this.listener, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BiometricStateCollector) create((b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The cast assumes the holder carries an AccountRef or null, and any other value type
        // throws ClassCastException here.
        AccountRef accountRef = (AccountRef) this.state.getValue();
        // On null nothing happens at all, unlike BiometricResultCollector, which still sends its
        // event. When a value is present, the listener call always comes before the view model
        // event.
        if (accountRef != null) {
            this.listener.onChanged(accountRef);
            this.viewModel.onEvent(BiometricMode.INSTANCE);
        }
        return ba0.u_2.a;
    }
}

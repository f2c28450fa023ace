/*
 * A coroutine body that passes the Endpoint currently held by valueFlow to the listener registry,
 * then sends SecurityCleared to the view model. create copies the three captured references into a
 * new instance bound to the given continuation. invoke takes a scope and a continuation, builds
 * that instance and runs invokeSuspend at once, returning the unit value.
 */
package app.profile2;

import app.auth7.Endpoint;
import app.biometrics.BiometricsListenerRegistry;
import app.biometrics.SchemaHost;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.security.SecuritySettingsViewModel;

public final class SecuritySettingsSync extends ha0.i_2 implements oa0.n_2 {

    public final SchemaHost call;
    public final SecuritySettingsViewModel viewModel;
    public final n0.p3_2 valueFlow;

    public SecuritySettingsSync(
            SchemaHost call,
            SecuritySettingsViewModel viewModel,
            n0.p3_2 valueFlow,
            fa0.e_2 continuation) {
        super(2, continuation);
        this.call = call;
        this.viewModel = viewModel;
        this.valueFlow = valueFlow;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        SecuritySettingsViewModel viewModel = this.viewModel;
        n0.p3_2 valueFlow = this.valueFlow;
        // Each run gets a fresh instance, and only the continuation differs from this one.
        return new SecuritySettingsSync(call, viewModel, valueFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a dd0.b0_2 and continuation an fa0.e_2, or the casts throw
        // ClassCastException.
        SecuritySettingsSync sync = (SecuritySettingsSync) create((dd0.b0_2) scope, (fa0.e_2) continuation);
        ba0.u_2 unit = ba0.u_2.a;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The value is read once per run, and a null value skips the dispatch.
        Endpoint value = (Endpoint) this.valueFlow.getValue();
        // call is cast to BiometricsListenerRegistry only on this path, so a SchemaHost of another
        // type fails only when a value is present.
        if (value != null) {
            ((BiometricsListenerRegistry) this.call).dispatchResult(value);
        }

        // SecurityCleared is sent whether or not a value was dispatched.
        SecurityCleared cleared = SecurityCleared.INSTANCE;
        this.viewModel.onEvent(cleared);
        return ba0.u_2.a;
    }
}

/*
 * Coroutine body that wraps a captured boolean in an AnalyticsToggle and hands it to the login
 * view model's onEvent. create rebuilds the instance with the same view model and flag for each
 * continuation, and invoke creates one and runs it at once.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ToggleRememberEffect extends ArityCompletionLambda implements Function2 {
    public final boolean enabled;
    public final LoginViewModel viewModel;

    public ToggleRememberEffect(LoginViewModel loginViewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleRememberEffect(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleRememberEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // No suspension point comes before or after this call, so the body completes in one pass
        // and returns Unit.
        this.viewModel.onEvent(new AnalyticsToggle(this.enabled));
        return Unit.INSTANCE;
    }
}

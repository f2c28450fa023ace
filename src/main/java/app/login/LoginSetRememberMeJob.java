/*
 * Coroutine body that forwards a remember-me choice to a LoginViewModel as a SessionToggle event.
 * create copies the captured view model and flag onto a new continuation, invoke runs that copy at
 * once, and invokeSuspend finishes in one step without suspending.
 */
package app.login;

import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoginSetRememberMeJob extends ArityCompletionLambda implements Function2 {
    public final boolean $rememberMe;
    public final LoginViewModel this$0;

    public LoginSetRememberMeJob(LoginViewModel loginViewModel, boolean rememberMe, Continuation continuation) {
        this.this$0 = loginViewModel;
        this.$rememberMe = rememberMe;
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSetRememberMeJob(this.this$0, this.$rememberMe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSetRememberMeJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Unit is returned right after the event, so each run sends exactly one event.
        this.this$0.onEvent(new SessionToggle(this.$rememberMe));
        return Unit.INSTANCE;
    }
}

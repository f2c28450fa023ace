/*
 * Coroutine body that submits the login form. It reads the current SessionConfig from a Compose
 * state slot, builds a LoginInput from the entered username, the captured remember value and the
 * config's secure flag, and passes it to the view model's onEvent. create copies the three
 * captured values into a new instance for each continuation, and invoke creates one and runs it
 * immediately.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel;

import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginSubmitEffect extends ArityCompletionLambda implements Function2 {
    public final boolean remember;
    public final ComposeSlot state;
    public final LoginViewModel viewModel;

    public LoginSubmitEffect(LoginViewModel loginViewModel, boolean remember, ComposeSlot state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.remember = remember;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSubmitEffect(this.viewModel, this.remember, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSubmitEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot is read twice and both reads cast to SessionConfig, so any other value type
        // throws ClassCastException.
        String username = ((SessionConfig) this.state.getValue()).form.username.input.value.text;
        boolean secure = ((SessionConfig) this.state.getValue()).secure;
        // Argument order is username, then remember, then secure, and swapping the two booleans
        // would compile without error.
        LoginInput loginInput = new LoginInput(username, this.remember, secure);
        this.viewModel.onEvent(loginInput);
        return Unit.INSTANCE;
    }
}
